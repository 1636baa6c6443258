/*
 * Global static settings shared by the framework and the app: screen size, data paths, popup
 * dimming, store flags and the shared managers. PopupManager, EffectManager, G and the sound
 * helpers read these fields, so the app must fill them before those classes run.
 */
package com.vallenix.Assist;

import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

import org.cocos2d.actions.CCActionManager;

/**
 * The framework's settings, set by the app at start.
 */
public class AceHelper {
	public static String APPID;
	public static float SCREEN_WIDTH;
	public static float SCREEN_HEIGHT;
	public static String DATADIR_PATH;
	public static String EXTERNALDIR_PATH;
	public static boolean POPUP_BACKTRANSCOLOR;
	public static int BACKTRANSCOLOR_ALPHA;
	public static boolean ALARM_ENABLE;
	public static boolean TSTORE, GOOGLE, OLLEH, LGUPLUS, NAVER;
	public static Object P;
	public static Object m_SceneManager;
	public static PopupManager m_PopupManager;
	public static CCActionManager m_ActionManager;
	public static EffectManager m_EffectManager;
	public static boolean m_bFirstRun = true;
	//배경음, 효과음.
	public static boolean m_bBGM = true;
	public static boolean m_bSound = true;
}
