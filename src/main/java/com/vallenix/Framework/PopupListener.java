/*
 * Callback that receives the closed popup and the button code that closed it.
 */
package com.vallenix.Framework;

public abstract class PopupListener {
	public abstract void onComplete(Popup_Base popup, int iButton);
}
