// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCActionManager {
	private static final CCActionManager shared = new CCActionManager();
	private final Map<CCNode, Entry> targets = new LinkedHashMap<>();

	private static class Entry {
		final List<CCAction> actions = new ArrayList<>();
		boolean paused;
	}

	public static CCActionManager sharedManager() {
		return shared;
	}

	public void addAction(CCAction action, CCNode target, boolean paused) {
		Entry e = targets.get(target);
		if (e == null)
			(e = entry(target)).paused = paused;
		e.actions.add(action);
		action.startWithTarget(target);
	}

	private Entry entry(CCNode target) {
		return targets.computeIfAbsent(target, t -> new Entry());
	}

	public void removeAllActions(CCNode target) {
		Entry e = targets.remove(target);
		if (e != null)
			e.actions.clear();
	}

	public void pauseAllActions(CCNode target) {
		// Makes an entry when there is none, so actions added later start paused; the library
		// leaves an unknown target alone.
		entry(target).paused = true;
	}

	public void resumeAllActions(CCNode target) {
		Entry e = targets.get(target);
		if (e != null)
			e.paused = false;
	}

	public void update(float dt) {
		for (Entry e : new ArrayList<>(targets.values()))
			for (CCAction a : new ArrayList<>(e.actions)) {
				if (e.paused || !e.actions.contains(a))
					continue;
				a.step(dt);
				if (a.isDone() && e.actions.remove(a))
					a.stop();
			}
	}
}
