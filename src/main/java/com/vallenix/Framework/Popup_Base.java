/*
 * Base for popups. Layer_Base's press tracking drives the yes and no sprites. onClose removes the
 * popup and then reports m_iButton to the listener.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCSprite;

/**
 * A layer over the running scene. The yes and no buttons set by a subclass close it.
 */
public class Popup_Base extends Layer_Base {
	protected int DLG_X;
	protected int DLG_Y;
	public CCSprite m_spriteYes;
	public CCSprite m_spriteNo;
	public int m_iButton = Popup.BUTTON_NO;
	PopupListener m_Listener;

	public Popup_Base(int x, int y, PopupListener listener) {
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
	}

	public void onClose() {
		// The popup is closed before the listener runs, so a popup the listener opens becomes the
		// new top.
		AceHelper.m_PopupManager.Close(this);
		if(m_Listener != null)
			m_Listener.onComplete(this, m_iButton);
	}

	@Override
	public void onKeyBack() {
		// The back key counts as no.
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		// Yes is tested first, so where the two sprites overlap, yes wins.
		if(TouchDownCheck(m_spriteYes, x, y))
			ButtonDownEffect(m_spriteYes, true);
		else if(TouchDownCheck(m_spriteNo, x, y))
			ButtonDownEffect(m_spriteNo, true);
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		if(TouchUpCheck(m_spriteYes, x, y)) {
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if(TouchUpCheck(m_spriteNo, x, y)) {
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}
}
