// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.interval;

public class CCBlink extends CCIntervalAction {
	private final int times;

	protected CCBlink(float d, int blinks) {
		super(d);
		times = blinks;
	}

	public static CCBlink action(float d, int blinks) {
		return new CCBlink(d, blinks);
	}

	@Override
	public void update(float t) {
		float f = t * times;
		target.setVisible(f - (float) Math.floor(f) > 0.5f);
	}
}
