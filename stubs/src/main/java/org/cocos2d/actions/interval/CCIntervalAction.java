// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
	static final float EPS = 1e-4f;
	protected float elapsed;

	protected CCIntervalAction(float d) {
		duration = d;
	}

	@Override
	public void startWithTarget(CCNode t) {
		super.startWithTarget(t);
		elapsed = 0;
	}

	public float getElapsed() {
		return elapsed;
	}

	@Override
	public boolean isDone() {
		// Done within EPS of the duration; the library waits for the full duration.
		return elapsed >= duration - EPS;
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		update(isDone() ? 1 : elapsed / duration);
	}
}
