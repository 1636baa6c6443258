// Stand-in for the Adlib (mocoplex) ad mediation SDK: asks each bound platform for a full-screen ad.
package com.mocoplex.adlib;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdlibManager {
	public boolean paused, destroyed;
	public final List<SubAdlibAdViewCore> views = new ArrayList<SubAdlibAdViewCore>();

	public AdlibManager(String key) {
	}

	public void onCreate(Activity act) {
	}

	public void onPause(Activity act) {
		paused = true;
	}

	public void onResume(Activity act) {
		paused = false;
	}

	public void onDestroy(Activity act) {
		destroyed = true;
	}

	public void loadFullInterstitialAd(Activity act) {
		for (String name : AdlibConfig.getInstance().platforms.values()) {
			SubAdlibAdViewCore v;
			try {
				v = (SubAdlibAdViewCore) Class.forName(name).getConstructor(Context.class).newInstance(act);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			views.add(v);
			v.loadInterstitial();
		}
	}
}
