// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.events;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;

import android.view.MotionEvent;

public class CCTouchDispatcher {
	private static final CCTouchDispatcher shared = new CCTouchDispatcher();
	private final List<CCLayer> delegates = new ArrayList<>();

	public static CCTouchDispatcher sharedDispatcher() {
		return shared;
	}

	/**
	 * No priority here: delegates run in the order added, while cocos2d-android sorts them by
	 * priority.
	 */
	public void addDelegate(CCLayer l) {
		if (!delegates.contains(l))
			delegates.add(l);
	}

	public void removeDelegate(CCLayer l) {
		delegates.remove(l);
	}

	public void touchesBegan(MotionEvent e) {
		for (CCLayer l : new ArrayList<>(delegates))
			l.ccTouchesBegan(e);
	}

	public void touchesMoved(MotionEvent e) {
		for (CCLayer l : new ArrayList<>(delegates))
			l.ccTouchesMoved(e);
	}

	public void touchesEnded(MotionEvent e) {
		for (CCLayer l : new ArrayList<>(delegates))
			l.ccTouchesEnded(e);
	}
}
