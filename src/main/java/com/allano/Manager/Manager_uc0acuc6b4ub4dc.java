/*
 * Static sound helpers. They register the framework's button and popup effect IDs, start the main
 * or per-challenge looping music when AceHelper.m_bBGM is on, pause the music, and play the button
 * and result effects through the shared EffectManager.
 */
package com.allano.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;
import com.allano.Assist.S;

import kr.allano.crazydash.R;

import org.cocos2d.sound.SoundEngine;

/**
 * The game's music and effect sounds, as AceHelper.m_bBGM and m_bSound allow.
 */
public class Manager_uc0acuc6b4ub4dc {
	/**
	 * Indexed by challenge - 1, so only challenges 1 to 7 are valid.
	 */
	static final int[] 챌린지배경음악 = {
		R.raw.bgm_challenge01, R.raw.bgm_challenge02, R.raw.bgm_challenge03, R.raw.bgm_challenge04,
		R.raw.bgm_challenge05, R.raw.bgm_challenge06, R.raw.bgm_challenge07
	};

	public static void SetButtonResID() {
		AceHelper.m_EffectManager.SetButtonResID(R.raw.button);
	}

	public static void SetPopupResID() {
		AceHelper.m_EffectManager.SetPopupResID(R.raw.popup);
	}

	public static void fn_배경음악시작() {
		fn_배경음악(R.raw.bgm_main);
	}

	public static void fn_챌린지배경음악시작(int 챌린지) {
		fn_배경음악(챌린지배경음악[챌린지 - 1]);
	}

	static void fn_배경음악(int id) {
		if(AceHelper.m_bBGM)
			SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), id, true);
	}

	public static void fn_배경음악중지() {
		SoundEngine.sharedEngine().pauseSound();
	}

	public static void fn_버튼사운드() {
		AceHelper.m_EffectManager.PlayButton();
	}

	public static void fn_결과사운드() {
		// S.G.m_b성공 must hold the outcome before this call, because it picks the clip.
		AceHelper.m_EffectManager.PlayEffect(S.G.m_b성공 ? R.raw.congratulation : R.raw.crash);
	}
}
