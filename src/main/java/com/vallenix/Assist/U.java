/*
 * Singleton helper that opens a URL in another app through the main activity. If no activity
 * handles the intent, the exception is dropped and nothing happens.
 */
package com.vallenix.Assist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.Manager.AppManager;

public class U {
	private static U m_instance;

	public static U GetInstance() {
		if(m_instance == null)
			m_instance = new U();
		return m_instance;
	}

	public void Destroy() {
		m_instance = null;
	}

	public void CallWebBrowser(String url) {
		try {
			AppManager.GetMainActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {}
	}
}
