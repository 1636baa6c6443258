// Stand-in for the Unity Ads SDK: no ad unless a test offers one.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
	public static Activity activity;
	public static boolean testMode;
	public static Boolean offer;
	static IUnityAdsListener listener;

	public static void init(Activity act, String id, IUnityAdsListener l) {
		activity = act;
		listener = l;
	}

	public static void setDebugMode(boolean b) {
	}

	public static void setTestMode(boolean b) {
		testMode = b;
	}

	public static void changeActivity(Activity act) {
		activity = act;
	}

	/** Test hook: one video becomes available; skipped says how it will end. */
	public static void offerAd(boolean skipped) {
		offer = skipped;
	}

	public static boolean canShow() {
		return offer != null;
	}

	public static boolean canShowAds() {
		return offer != null;
	}

	public static boolean show() {
		Boolean skipped = offer;
		if (skipped == null)
			return false;
		offer = null;
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted("default", skipped);
		listener.onHide();
		return true;
	}
}
