// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2d.nodes.CCNode;

public class CCScheduler {
	private static final CCScheduler shared = new CCScheduler();
	private final List<CCNode> updates = new ArrayList<>();
	private final List<Timer> timers = new ArrayList<>();
	private final Set<Object> paused = new HashSet<>();

	private static class Timer {
		Object target;
		String selector;
		Method method;
		float interval, elapsed;
	}

	public static CCScheduler sharedScheduler() {
		return shared;
	}

	public void scheduleUpdate(CCNode target) {
		if (!updates.contains(target))
			updates.add(target);
	}

	public void unscheduleUpdate(Object target) {
		updates.remove(target);
	}

	public void schedule(String selector, Object target, float interval) {
		Timer t = find(selector, target);
		if (t == null) {
			t = new Timer();
			t.target = target;
			t.selector = selector;
			try {
				t.method = target.getClass().getMethod(selector, float.class);
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException(e);
			}
			timers.add(t);
		}
		t.interval = interval;
	}

	public void unschedule(String selector, Object target) {
		timers.remove(find(selector, target));
	}

	public void unscheduleAllSelectors(Object target) {
		updates.remove(target);
		timers.removeIf(t -> t.target == target);
		paused.remove(target);
	}

	private Timer find(String selector, Object target) {
		for (Timer t : timers)
			if (t.target == target && t.selector.equals(selector))
				return t;
		return null;
	}

	public void pauseTarget(Object target) {
		paused.add(target);
	}

	public void resumeTarget(Object target) {
		paused.remove(target);
	}

	private boolean active(Object target) {
		return !paused.contains(target) && (!(target instanceof CCNode) || ((CCNode) target).isRunning());
	}

	public void tick(float dt) {
		for (CCNode n : new ArrayList<>(updates))
			if (updates.contains(n) && active(n))
				n.update(dt);
		for (Timer t : new ArrayList<>(timers)) {
			if (!timers.contains(t) || !active(t.target) || (t.elapsed += dt) < t.interval)
				continue;
			float e = t.elapsed;
			t.elapsed = 0;
			try {
				t.method.invoke(t.target, e);
			} catch (InvocationTargetException x) {
				throw x.getCause() instanceof RuntimeException ? (RuntimeException) x.getCause() : new RuntimeException(x.getCause());
			} catch (IllegalAccessException x) {
				throw new RuntimeException(x);
			}
		}
		CCActionManager.sharedManager().update(dt);
	}
}
