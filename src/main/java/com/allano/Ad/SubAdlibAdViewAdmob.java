package com.allano.Ad;

import android.content.Context;

import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewAdmob extends SubAdlibAdViewCore {
	public static String admobInterstitialID;
	
	public SubAdlibAdViewAdmob(Context context) {
		super(context);
	}
	
	// AdMob's SDK is not part of this build: no interstitial comes.
	@Override
	public void loadInterstitial() {
		failed();
	}
}
