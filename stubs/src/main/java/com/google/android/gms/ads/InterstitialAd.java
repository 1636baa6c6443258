// Stand-in for Google's AdMob SDK (Google Mobile Ads): no interstitial loads unless a test offers one.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
	/** The ad unit ids asked for and shown. */
	public static final List<String> asked = new ArrayList<String>(), shown = new ArrayList<String>();
	static boolean offered;
	String m_adUnitId;
	AdListener m_listener;
	boolean m_loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		m_adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		m_listener = listener;
	}

	public void loadAd(AdRequest request) {
		asked.add(m_adUnitId);
		m_loaded = offered;
		offered = false;
		if (m_loaded)
			m_listener.onAdLoaded();
		else
			m_listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	public void show() {
		if (m_loaded)
			shown.add(m_adUnitId);
		m_loaded = false;
	}

	/** Test hook: the next load gets an ad. */
	public static void offerAd() {
		offered = true;
	}
}
