// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.layers;

import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer implements CCRGBAProtocol {
	private int opacity;

	protected CCColorLayer(ccColor4B c, float w, float h) {
		opacity = c.a;
		setContentSize(CGSize.make(w, h));
	}

	public static CCColorLayer node(ccColor4B color, float w, float h) {
		return new CCColorLayer(color, w, h);
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	public int getOpacity() {
		return opacity;
	}

	/**
	 * Ignores the colour in this stub, unlike cocos2d-android, which tints the layer with it.
	 */
	public void setColor(ccColor3B c) {
	}
}
