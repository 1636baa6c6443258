// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float end;
	private float start;

	protected CCScaleTo(float d, float s) {
		super(d);
		end = s;
	}

	public static CCScaleTo action(float d, float s) {
		return new CCScaleTo(d, s);
	}

	@Override
	public void startWithTarget(CCNode t) {
		super.startWithTarget(t);
		// Uses one scale; the library scales X and Y apart.
		start = t.getScale();
	}

	@Override
	public void update(float t) {
		target.setScale(start + (end - start) * t);
	}
}
