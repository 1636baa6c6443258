/*
 * Base scene layer. It enables touches and per-frame updates when constructed and forwards update
 * to onUpdate. Each touch is converted to GL coordinates and passed to the top popup, or to the
 * scene when no popup is open. Subclasses override the empty hooks.
 */
package com.vallenix.Framework;

import android.view.MotionEvent;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * The layer every scene extends. While a popup is open its touches go to the top popup.
 */
public class Scene_Base extends Layer_Base {
	public Scene_Base() {
		setIsTouchEnabled(true);
		scheduleUpdate();
	}

	public void onInit() {
	}

	@Override
	public void update(float dt) {
		onUpdate(dt);
	}

	public void onUpdate(float dt) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onPausePopup() {
	}

	public void onResumePopup() {
	}

	Layer_Base TouchTarget() {
		// The target is chosen per event, so a popup opened between a down and an up receives only
		// the up.
		Popup_Base popup = AceHelper.m_PopupManager.GetTop();
		return popup != null ? popup : this;
	}

	static CGPoint ToGL(MotionEvent event) {
		// Android's y grows downward; convertToGL flips it to cocos2d's upward y.
		return CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint pt = ToGL(event);
		TouchTarget().onTouchDown(pt.x, pt.y);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint pt = ToGL(event);
		TouchTarget().onTouchMove(pt.x, pt.y);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint pt = ToGL(event);
		TouchTarget().onTouchUp(pt.x, pt.y);
		return true;
	}
}
