// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

import android.graphics.Bitmap;

public class CCSprite extends CCNode implements CCRGBAProtocol {
	private CCTexture2D texture;
	private ccColor3B color = new ccColor3B(255, 255, 255);
	private int opacity = 255;

	protected CCSprite() {
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	}

	public static CCSprite sprite(String file) {
		CCTexture2D t = CCTextureCache.sharedTextureCache().addImage(file);
		return sprite(t, CGRect.make(0, 0, t.getWidth(), t.getHeight()));
	}

	public static CCSprite sprite(String file, CGRect rect) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(file), rect);
	}

	public static CCSprite sprite(Bitmap bitmap, String key) {
		return sprite(new CCTexture2D(key, bitmap.getWidth(), bitmap.getHeight()), CGRect.make(0, 0, bitmap.getWidth(), bitmap.getHeight()));
	}

	private static CCSprite sprite(CCTexture2D t, CGRect rect) {
		CCSprite s = new CCSprite();
		s.texture = t;
		s.setTextureRect(rect);
		return s;
	}

	public void setTexture(CCTexture2D t) {
		texture = t;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	/**
	 * Only the size is used in this stub, so the origin is dropped and no texture coordinates
	 * change, unlike cocos2d-android.
	 */
	public void setTextureRect(CGRect rect) {
		setContentSize(rect.size);
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setColor(ccColor3B c) {
		color = new ccColor3B(c.r, c.g, c.b);
	}

	public ccColor3B getColor() {
		return new ccColor3B(color.r, color.g, color.b);
	}
}
