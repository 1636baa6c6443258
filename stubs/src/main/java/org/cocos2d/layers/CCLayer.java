// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.layers;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

import android.view.MotionEvent;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	protected CCLayer() {
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public void setIsTouchEnabled(boolean on) {
		if (touchEnabled == on)
			return;
		touchEnabled = on;
		if (isRunning()) {
			if (on)
				CCTouchDispatcher.sharedDispatcher().addDelegate(this);
			else
				CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		}
	}

	@Override
	public void onEnter() {
		if (touchEnabled)
			CCTouchDispatcher.sharedDispatcher().addDelegate(this);
		super.onEnter();
	}

	@Override
	public void onExit() {
		if (touchEnabled)
			CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		super.onExit();
	}

	public boolean ccTouchesBegan(MotionEvent e) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent e) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent e) {
		return false;
	}
}
