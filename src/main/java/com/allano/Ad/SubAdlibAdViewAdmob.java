/*
 * Plugs a Google Mobile Ads interstitial into the SubAdlibAdViewCore flow. loadInterstitial makes
 * an ad for the shared admobInterstitialID and loads it. The listener shows the ad as soon as it
 * loads and then calls gotAd; if loading fails it calls failed.
 */
package com.allano.Ad;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewAdmob extends SubAdlibAdViewCore {
	/**
	 * Shared by every instance and read on each load, so it must be set before the first
	 * loadInterstitial call.
	 */
	public static String admobInterstitialID;
	
	public SubAdlibAdViewAdmob(Context context) {
		super(context);
	}
	
	@Override
	public void loadInterstitial() {
		final InterstitialAd interstitial = new InterstitialAd(getContext());
		interstitial.setAdUnitId(admobInterstitialID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
				gotAd();
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				failed();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
