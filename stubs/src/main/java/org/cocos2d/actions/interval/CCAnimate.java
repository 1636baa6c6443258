// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCAnimate extends CCIntervalAction {
	private final CCAnimation animation;
	private final boolean restore;
	private CCTexture2D original;
	private CGSize originalSize;

	protected CCAnimate(float d, CCAnimation anim, boolean restoreOriginalFrame) {
		super(d);
		animation = anim;
		restore = restoreOriginalFrame;
	}

	public static CCAnimate action(float duration, CCAnimation anim, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, anim, restoreOriginalFrame);
	}

	@Override
	public void startWithTarget(CCNode t) {
		super.startWithTarget(t);
		original = ((CCSprite) t).getTexture();
		originalSize = t.getContentSize();
	}

	@Override
	public void update(float t) {
		List<CCTexture2D> f = animation.frames();
		if (f.isEmpty())
			return;
		CCTexture2D tex = f.get(Math.min((int) (t * f.size()), f.size() - 1));
		CCSprite s = (CCSprite) target;
		if (s.getTexture() != tex) {
			s.setTexture(tex);
			// Frames here are whole textures, so the rect spans the full texture; the library
			// shows sprite frames, each with its own rect.
			s.setTextureRect(CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
		}
	}

	@Override
	public void stop() {
		if (restore) {
			((CCSprite) target).setTexture(original);
			target.setContentSize(originalSize);
		}
		super.stop();
	}
}
