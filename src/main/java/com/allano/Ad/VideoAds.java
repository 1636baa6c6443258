/*
 * Coordinates the two video networks. onCreate initialises Unity Ads, then AdColony, from the
 * static keys, and the pause and resume calls fan out to the wrappers. PlayAD stores the caller's
 * listener, which both wrappers' callbacks read, then tries Unity Ads and uses AdColony only when
 * that returns false.
 */
package com.allano.Ad;

import android.app.Activity;

public class VideoAds {
	
private static VideoAds m_instance = null;
	
	public static VideoAds GetInstance() {
		if(m_instance == null)
			m_instance = new VideoAds();
		
		return m_instance;
	}
	
	private VideoAds() {
		
	}
	
	Activity m_Activity;
	VideoAdsListener m_VideoAdsListener;
	/**
	 * Must be set before onCreate; when true it overwrites all three keys and turns on Unity test
	 * mode.
	 */
	public static boolean TESTMODE = false;
	
	public static String UNITYADS_KEY;
	public static String ADCOLONY_KEY;
	public static String ADCOLONY_ZONEID;

	public void onCreate(Activity act)
	{
		m_Activity = act;
	
		if(TESTMODE)
		{
			UNITYADS_KEY = "YOUR_UNITYADS_GAME_ID";
			ADCOLONY_KEY = "YOUR_ADCOLONY_APP_ID";
			ADCOLONY_ZONEID = "YOUR_ADCOLONY_ZONE_ID";
		}
		
		AdUnity.GetInstance().onCreate(m_Activity,UNITYADS_KEY);

		if(TESTMODE)
			AdUnity.GetInstance().TestModeEnable();
		
		AdAdColony.GetInstance().onCreate(m_Activity,ADCOLONY_KEY, ADCOLONY_ZONEID);
	}
	
	public void onPause() {
		AdAdColony.GetInstance().onPause();
	}

	public void onResume() {
		AdUnity.GetInstance().onResume();
		AdAdColony.GetInstance().onResume();
	}

	public boolean PlayAD(VideoAdsListener listener) {
		// Stored before either attempt so callbacks can find it; it replaces any earlier listener,
		// so a late callback from a previous ad reaches this one.
		m_VideoAdsListener = listener;
		
		// Unity Ads first, AdColony as fallback
		if(AdUnity.GetInstance().PlayAD())
			return true;
	
		// False means neither network queued an ad, and the listener is never called.
		return AdAdColony.GetInstance().PlayAD();
	}
	

}
