package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AppManager {
	static Activity m_MainActivity;
	public static DisplayMetrics m_DisplayMetrics;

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
		m_DisplayMetrics = m_MainActivity.getResources().getDisplayMetrics();
	}

	public static void Destroy() {
		m_MainActivity = null;
		m_DisplayMetrics = null;
	}
}
