// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void startWithTarget(CCNode t) {
		target = t;
	}

	public abstract void step(float dt);

	public void update(float t) {
	}

	public boolean isDone() {
		return true;
	}

	public void stop() {
		target = null;
	}
}
