// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private CCIntervalAction other;

	protected CCRepeatForever(CCIntervalAction a) {
		other = a;
	}

	public static CCRepeatForever action(CCIntervalAction a) {
		return new CCRepeatForever(a);
	}

	@Override
	public void startWithTarget(CCNode t) {
		super.startWithTarget(t);
		other.startWithTarget(t);
	}

	@Override
	public void step(float dt) {
		other.step(dt);
		if (other.isDone()) {
			float over = other.getElapsed() - other.getDuration();
			other.startWithTarget(target);
			other.step(Math.max(0, over));
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public void stop() {
		other.stop();
		super.stop();
	}
}
