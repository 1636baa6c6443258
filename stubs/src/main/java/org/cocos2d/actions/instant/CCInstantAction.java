// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCInstantAction extends CCFiniteTimeAction {
	@Override
	public void step(float dt) {
		update(1);
	}
}
