package com.allano.Ad;

import android.content.Context;

import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewMMedia extends SubAdlibAdViewCore {
	public static String mMediaInterstitialID;
	
	public SubAdlibAdViewMMedia(Context context) {
		super(context);
	}
	
	// Millennial's SDK is not part of this build: no interstitial comes.
	@Override
	public void loadInterstitial() {
		failed();
	}
}
