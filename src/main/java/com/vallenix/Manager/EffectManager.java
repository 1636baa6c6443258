/*
 * Keeps the button and popup sound IDs that the app registers at start, and plays them or any
 * given raw resource through the shared SoundEngine.
 */
package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.sound.SoundEngine;

/**
 * Plays the framework's effect sounds while AceHelper.m_bSound is on.
 */
public class EffectManager {
	/**
	 * Zero until the matching Set method runs.
	 */
	int m_iButtonResID;
	int m_iPopupResID;

	public void SetButtonResID(int id) {
		m_iButtonResID = id;
	}

	public void SetPopupResID(int id) {
		m_iPopupResID = id;
	}

	public void PlayButton() {
		PlayEffect(m_iButtonResID);
	}

	public void PlayPopup() {
		PlayEffect(m_iPopupResID);
	}

	public void PlayEffect(int id) {
		if(AceHelper.m_bSound)
			SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), id);
	}
}
