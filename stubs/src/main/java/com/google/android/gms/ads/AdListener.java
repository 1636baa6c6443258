// Stand-in for Google's AdMob SDK (Google Mobile Ads): what an ad tells of its loading.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
