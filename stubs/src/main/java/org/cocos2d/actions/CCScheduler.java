// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2d.nodes.CCNode;

public class CCScheduler {
	private static final CCScheduler shared = new CCScheduler();
	private final List<CCNode> updates = new ArrayList<>();
	private final Set<Object> paused = new HashSet<>();

	public static CCScheduler sharedScheduler() {
		return shared;
	}

	public void scheduleUpdate(CCNode target) {
		if (!updates.contains(target))
			updates.add(target);
	}

	public void unscheduleAllSelectors(Object target) {
		updates.remove(target);
		paused.remove(target);
	}

	public void pauseTarget(Object target) {
		paused.add(target);
	}

	public void resumeTarget(Object target) {
		paused.remove(target);
	}

	public void tick(float dt) {
		for (CCNode n : new ArrayList<>(updates))
			if (updates.contains(n) && !paused.contains(n) && n.isRunning())
				n.update(dt);
		// Advances all actions after the node updates; the library's action manager runs as its
		// own scheduled update instead.
		CCActionManager.sharedManager().update(dt);
	}
}
