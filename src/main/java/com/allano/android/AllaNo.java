/*
 * Singleton that ties the app to Facebook sessions, GCM registration and a web view activity.
 * Config values must be set through GetConfig before Initialize. Initialize keeps the activity,
 * makes the active Facebook session, and registers with GCM on a background thread. FBLogin reuses
 * or rebuilds that session and opens it for reading. onActivityResult must be forwarded from the
 * activity so the login can complete.
 */
package com.allano.android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.Session;
import com.facebook.SessionState;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Arrays;

public class AllaNo {
	public static final String URL = "http://www.gamesite.example/";
	
	private static AllaNo m_instance;
	/**
	 * A single Config per instance, read at the moment sessions are built or GCM registers.
	 */
	private final Config m_Config = new Config();
	Activity m_Activity;
	
	public static class Config {
		String m_sFBAppId;
		String[] m_arrPermissions = new String[0];
		String m_sGCMAppId;
		
		public void SetFBAppId(String id) {
			m_sFBAppId = id;
		}
		
		public void SetPermissions(String... permissions) {
			m_arrPermissions = permissions;
		}
		
		public void SetGCMAppId(String id) {
			m_sGCMAppId = id;
		}
	}
	
	public static AllaNo Instance() {
		if(m_instance == null)
			m_instance = new AllaNo();
		return m_instance;
	}
	
	public Config GetConfig() {
		return m_Config;
	}
	
	public void Initialize(Activity act) {
		m_Activity = act;
		NewSession();
		
		// GCM registration blocks on the network, so it runs off the main thread; a failure is
		// only logged.
		new Thread(new Runnable() {
			public void run() {
				try {
					GoogleCloudMessaging.getInstance(m_Activity).register(m_Config.m_sGCMAppId);
				} catch (IOException e) {
					Log.w("AllaNo", "GCM register failed: " + e.getMessage());
				}
			}
		}).start();
	}
	
	Session NewSession() {
		Session s = new Session.Builder(m_Activity).setApplicationId(m_Config.m_sFBAppId).build();
		Session.setActiveSession(s);
		return s;
	}
	
	public void FBLogin() {
		Session s = Session.getActiveSession();
		// An open session is kept as it is.
		if(s.isOpened())
			return;
		// A closed session is replaced by a new active one before opening.
		if(s.getState().isClosed())
			s = NewSession();
		
		s.openForRead(new Session.OpenRequest(m_Activity)
				.setPermissions(Arrays.asList(m_Config.m_arrPermissions))
				.setCallback(new Session.StatusCallback() {
					public void call(Session session, SessionState state, Exception exception) {
						Log.i("AllaNo", "Facebook " + state);
					}
				}));
	}
	
	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		Session.getActiveSession().onActivityResult(act, requestCode, resultCode, data);
	}
	
	/**
	 * The Visible extra is the inverse of bHidden.
	 */
	public void Access(boolean bHidden) {
		Intent i = new Intent(m_Activity, HoiWebView.class);
		i.putExtra("Url", URL);
		i.putExtra("Visible", !bHidden);
		m_Activity.startActivity(i);
	}
}
