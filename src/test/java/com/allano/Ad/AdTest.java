/*
 * Drives ad flows in the running game and checks which platform was asked, which ad showed and how
 * lifecycle calls reach the SDKs. It reads the static asked and shown lists, the offer values and
 * the pause flags of the ad classes.
 */
package com.allano.Ad;

import static org.junit.Assert.*;

import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.millennialmedia.android.MMInterstitial;
import com.mocoplex.adlib.AdlibManager;
import com.unity3d.ads.android.UnityAds;

import java.util.List;

import kr.allano.crazydash.GameTestBase;

import org.junit.Test;

public class AdTest extends GameTestBase {
	static final String ADMOB = "YOUR_ADMOB_AD_UNIT_ID", MMEDIA = "YOUR_MMEDIA_KEY";

	@Test
	public void exitPopupShowsFullScreenAdOfFirstPlatformThatHasOne() {
		start();
		frames(3);
		InterstitialAd.asked.clear();
		InterstitialAd.shown.clear();
		MMInterstitial.asked.clear();
		MMInterstitial.shown.clear();
		// Held before teardown so its paused and destroyed flags can still be read afterwards.
		AdlibManager m = AdAdlib.GetInstance().m_AdlibManager;
		back();
		assertEquals(List.of(ADMOB), InterstitialAd.asked);
		assertEquals(List.of(MMEDIA), MMInterstitial.asked);
		// Opening the exit popup with no ad ready asks each full-screen platform once and shows
		// nothing.
		assertTrue(InterstitialAd.shown.isEmpty() && MMInterstitial.shown.isEmpty());
		back();
		InterstitialAd.offerAd();
		back();
		assertEquals(List.of(ADMOB), InterstitialAd.shown);
		// Once AdMob has an ad, the next popup shows it, and the second platform gets no new
		// request.
		assertEquals(List.of(MMEDIA), MMInterstitial.asked);
		back();
		MMInterstitial.offerAd();
		back();
		assertEquals(List.of(ADMOB, ADMOB, ADMOB), InterstitialAd.asked);
		assertEquals(List.of(ADMOB), InterstitialAd.shown);
		assertEquals(List.of(MMEDIA), MMInterstitial.shown);
		controller.pause();
		assertTrue(m.paused);
		controller.resume();
		assertFalse(m.paused);
		controller.pause().stop().destroy();
		frames(0.1);
		assertTrue(m.destroyed);
		// After destroy, a full-screen request adds nothing: AdMob stays at the three requests
		// made by the three popups.
		AdAdlib.GetInstance().ShowFullAD();
		frames(0.1);
		assertEquals(3, InterstitialAd.asked.size());
	}

	@Test
	public void videoAsksUnityBeforeAdColony() {
		UnityAds.offer = null;
		AdColony.offer = null;
		UnityAds.testMode = false;
		VideoAds.TESTMODE = true;
		start();
		VideoAds.TESTMODE = false;
		assertTrue(UnityAds.testMode);
		UnityAds.offerAd(false);
		AdColony.offerAd(true);
		assertTrue(VideoAds.GetInstance().PlayAD(new VideoAdsListener() {
			public void onVideoView(boolean b) {
			}
		}));
		// Unity's offer is consumed and AdColony's is left untouched.
		assertTrue(UnityAds.offer == null && AdColony.offer != null);
		controller.pause();
		assertTrue(AdColony.paused);
		// Nulled so the assert after resume shows that resume hands the activity back to Unity.
		UnityAds.activity = null;
		controller.resume();
		assertFalse(AdColony.paused);
		assertSame(activity, UnityAds.activity);
	}
}
