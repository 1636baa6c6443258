// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private CCFiniteTimeAction[] actions;
	private int cur;
	private float begin;
	private boolean started;

	protected CCSequence(CCFiniteTimeAction[] a) {
		super(0);
		actions = a;
		for (CCFiniteTimeAction x : a)
			duration += x.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] a = new CCFiniteTimeAction[rest.length + 1];
		a[0] = first;
		System.arraycopy(rest, 0, a, 1, rest.length);
		return new CCSequence(a);
	}

	@Override
	public void startWithTarget(CCNode t) {
		super.startWithTarget(t);
		cur = 0;
		begin = 0;
		started = false;
	}

	@Override
	public void update(float t) {
		float e = t * duration;
		while (cur < actions.length) {
			CCFiniteTimeAction a = actions[cur];
			if (!started) {
				a.startWithTarget(target);
				started = true;
			}
			float end = begin + a.getDuration();
			if (t < 1 && e < end - EPS) {
				a.update(Math.max(0, (e - begin) / a.getDuration()));
				return;
			}
			a.update(1);
			a.stop();
			begin = end;
			cur++;
			started = false;
		}
	}

	@Override
	public void stop() {
		if (started)
			actions[cur].stop();
		super.stop();
	}
}
