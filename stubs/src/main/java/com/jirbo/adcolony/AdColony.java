// Stand-in for the AdColony video ad SDK: no ad unless a test offers one.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
	public static String zoneId;
	public static boolean paused;
	public static Boolean offer;
	static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

	public static void configure(Activity act, String options, String app, String... zones) {
		zoneId = zones.length > 0 ? zones[0] : null;
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener l) {
		listeners.add(l);
	}

	public static void pause() {
		paused = true;
	}

	public static void resume(Activity act) {
		paused = false;
	}

	/** Test hook: one ad becomes available; shown says whether it will show. */
	public static void offerAd(boolean shown) {
		offer = shown;
		notifyAvailability(true);
	}

	static void notifyAvailability(boolean avail) {
		for (AdColonyAdAvailabilityListener l : listeners)
			l.onAdColonyAdAvailabilityChange(avail, zoneId);
	}
}
