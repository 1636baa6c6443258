package com.allano.Ad;

import static org.junit.Assert.*;

import com.jirbo.adcolony.AdColony;
import com.mocoplex.adlib.AdlibManager;
import com.unity3d.ads.android.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.allano.crazydash.GameTestBase;

import org.junit.Test;

public class AdTest extends GameTestBase {
	@Test
	public void exitPopupAsksFullScreenAdOfBothPlatforms() {
		start();
		frames(3);
		AdlibManager m = AdAdlib.GetInstance().m_AdlibManager;
		back();
		assertEquals(2, m.views.size());
		assertEquals(SubAdlibAdViewAdmob.class, m.views.get(0).getClass());
		assertEquals(SubAdlibAdViewMMedia.class, m.views.get(1).getClass());
		assertEquals("YOUR_ADMOB_AD_UNIT_ID", SubAdlibAdViewAdmob.admobInterstitialID);
		assertEquals("YOUR_MMEDIA_KEY", SubAdlibAdViewMMedia.mMediaInterstitialID);
		controller.pause();
		assertTrue(m.paused);
		controller.resume();
		assertFalse(m.paused);
		controller.pause().stop().destroy();
		frames(0.1);
		assertTrue(m.destroyed);
		AdAdlib.GetInstance().ShowFullAD();
		frames(0.1);
		assertEquals(2, m.views.size());
	}

	@Test
	public void videoTriesUnityThenAdColonyAndTellsIfWatched() {
		UnityAds.offer = null;
		AdColony.offer = null;
		UnityAds.testMode = false;
		VideoAds.TESTMODE = true;
		start();
		VideoAds.TESTMODE = false;
		assertTrue(UnityAds.testMode);
		final List<Boolean> heard = new ArrayList<Boolean>();
		VideoAdsListener l = new VideoAdsListener() {
			public void onVideoView(boolean b) {
				heard.add(b);
			}
		};
		VideoAds v = VideoAds.GetInstance();
		assertFalse(v.PlayAD(l));
		UnityAds.offerAd(false);
		AdColony.offerAd(true);
		play(v, l);
		assertNotNull(AdColony.offer);
		play(v, l);
		UnityAds.offerAd(true);
		play(v, l);
		AdColony.offerAd(false);
		play(v, l);
		assertFalse(v.PlayAD(l));
		assertEquals(Arrays.asList(true, true, false, false), heard);
		controller.pause();
		assertTrue(AdColony.paused);
		UnityAds.activity = null;
		controller.resume();
		assertFalse(AdColony.paused);
		assertSame(activity, UnityAds.activity);
	}

	static void play(VideoAds v, VideoAdsListener l) {
		assertTrue(v.PlayAD(l));
		frames(0.1);
	}
}
