// Stand-in for the Adlib (mocoplex) ad mediation SDK: asks the bound platforms for a full-screen ad in
// their order, until one gets it.
package com.mocoplex.adlib;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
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
		ask(act, new ArrayList<String>(AdlibConfig.getInstance().platforms.values()).iterator());
	}

	/** Asks the next platform; its failed() asks the one after. */
	void ask(final Activity act, final Iterator<String> next) {
		if (!next.hasNext())
			return;
		SubAdlibAdViewCore v;
		try {
			v = (SubAdlibAdViewCore) Class.forName(next.next()).getConstructor(Context.class).newInstance(act);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		v.m_onFailed = new Runnable() {
			public void run() {
				ask(act, next);
			}
		};
		views.add(v);
		v.loadInterstitial();
	}
}
