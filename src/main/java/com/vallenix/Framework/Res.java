/*
 * Looks up a string resource through the main activity; AppManager must already hold that
 * activity.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

public class Res {
	public static String GetString(int id) {
		return AppManager.GetMainContext().getString(id);
	}
}
