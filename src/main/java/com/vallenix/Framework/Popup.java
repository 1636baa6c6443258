/*
 * Opens a popup: plays the registered popup sound, then stacks the popup through the shared
 * PopupManager.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

public class Popup {
	public static final int BUTTON_NO = 0;
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_SPECIAL = 2;

	public static void Show(Popup_Base popup) {
		AceHelper.m_EffectManager.PlayPopup();
		AceHelper.m_PopupManager.Show(popup);
	}
}
