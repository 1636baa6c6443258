/*
 * Plugs an MMInterstitial into the SubAdlibAdViewCore flow. loadInterstitial makes an interstitial
 * for the shared mMediaInterstitialID and fetches it. The listener displays the ad once the
 * request completes and then calls gotAd; if the request fails it calls failed.
 */
package com.allano.Ad;

import android.content.Context;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.RequestListener;
import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewMMedia extends SubAdlibAdViewCore {
	/**
	 * Static and read on every load, so it must be set before loadInterstitial runs.
	 */
	public static String mMediaInterstitialID;
	
	public SubAdlibAdViewMMedia(Context context) {
		super(context);
	}
	
	@Override
	public void loadInterstitial() {
		final MMInterstitial interstitial = new MMInterstitial(getContext());
		interstitial.setApid(mMediaInterstitialID);
		interstitial.setListener(new RequestListener() {
			@Override
			public void requestCompleted(MMAd ad) {
				interstitial.display();
				gotAd();
			}
			
			@Override
			public void requestFailed(MMAd ad, MMException e) {
				failed();
			}
		});
		interstitial.fetch();
	}
}
