/*
 * Static holder for the main activity, which also serves as the app Context for strings, sounds
 * and URLs. Both getters return null before SetMainActivity and after Destroy.
 */
package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;

public class AppManager {
	static Activity m_MainActivity;

	public static void SetMainActivity(Activity activity) {
		m_MainActivity = activity;
	}

	public static Activity GetMainActivity() {
		return m_MainActivity;
	}

	public static Context GetMainContext() {
		return m_MainActivity;
	}

	public static void DeviceInfoSet() {
	}

	public static void Destroy() {
		m_MainActivity = null;
	}
}
