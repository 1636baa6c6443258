// Stand-in for Millennial Media's Android ad SDK: no interstitial is fetched unless a test offers one.
package com.millennialmedia.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MMInterstitial implements MMAd {
	/** The APIDs asked for and displayed. */
	public static final List<String> asked = new ArrayList<String>(), shown = new ArrayList<String>();
	static boolean offered;
	String m_apid;
	RequestListener m_listener;
	boolean m_available;

	public MMInterstitial(Context context) {
	}

	public void setApid(String apid) {
		m_apid = apid;
	}

	public void setListener(RequestListener listener) {
		m_listener = listener;
	}

	public void fetch() {
		asked.add(m_apid);
		m_available = offered;
		offered = false;
		if (m_available)
			m_listener.requestCompleted(this);
		else
			m_listener.requestFailed(this, new MMException("No ad available"));
	}

	public boolean display() {
		if (!m_available)
			return false;
		m_available = false;
		shown.add(m_apid);
		return true;
	}

	/** Test hook: the next fetch gets an ad. */
	public static void offerAd() {
		offered = true;
	}
}
