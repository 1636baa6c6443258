// Stand-in for the Facebook SDK 3.x sign-in: keeps what it is asked and never signs in.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private static Session m_active;
	public final String applicationId;
	public List<String> permissions;
	public final List<Object[]> activityResults = new ArrayList<Object[]>();
	SessionState m_State = SessionState.CREATED;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class Builder {
		String m_sAppId;

		public Builder(Context context) {
		}

		public Builder setApplicationId(String id) {
			m_sAppId = id;
			return this;
		}

		public Session build() {
			return new Session(m_sAppId);
		}
	}

	public static class OpenRequest {
		List<String> m_Permissions;
		StatusCallback m_Callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setPermissions(List<String> permissions) {
			m_Permissions = permissions;
			return this;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			m_Callback = callback;
			return this;
		}
	}

	Session(String appId) {
		applicationId = appId;
	}

	public static Session getActiveSession() {
		return m_active;
	}

	public static void setActiveSession(Session session) {
		m_active = session;
	}

	public SessionState getState() {
		return m_State;
	}

	public boolean isOpened() {
		return m_State.isOpened();
	}

	public void openForRead(OpenRequest request) {
		permissions = request.m_Permissions;
		m_State = SessionState.CLOSED_LOGIN_FAILED;
		if (request.m_Callback != null)
			request.m_Callback.call(this, m_State, new Exception("Log in attempt failed"));
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Only records the call and answers false; the SDK's version feeds the result into the
		// session's pending sign-in.
		activityResults.add(new Object[] { requestCode, resultCode, data });
		return false;
	}
}
