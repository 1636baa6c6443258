// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CCCallFunc extends CCInstantAction {
	private final Object receiver;
	private final Method method;

	protected CCCallFunc(Object t, String selector) {
		receiver = t;
		try {
			method = t.getClass().getMethod(selector);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(e);
		}
		method.setAccessible(true);
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void update(float t) {
		try {
			method.invoke(receiver);
		} catch (InvocationTargetException x) {
			// Rethrows what the called method throws; the cocos2d-android library prints such
			// exceptions and goes on.
			throw x.getCause() instanceof RuntimeException ? (RuntimeException) x.getCause() : new RuntimeException(x.getCause());
		} catch (IllegalAccessException x) {
			throw new RuntimeException(x);
		}
	}
}
