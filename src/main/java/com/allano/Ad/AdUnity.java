/*
 * Wraps Unity Ads in a singleton. onCreate initialises the SDK with the game ID and a listener,
 * and onResume rebinds the SDK to the stored activity. PlayAD follows the same path as the
 * AdColony wrapper: it checks readiness, then posts the show to the UI thread. Of the callbacks,
 * only onVideoCompleted reports back, passing whether the video was watched to the VideoAds
 * listener.
 */
package com.allano.Ad;

import android.app.Activity;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class AdUnity {
	
	private static AdUnity m_instance = null;
	Activity m_Activity;
	String m_sAppID;
	
	public static AdUnity GetInstance() {
		if(m_instance == null)
			m_instance = new AdUnity();
		
		return m_instance;
	}
	
	private AdUnity() {
		
	}

	public void onCreate(Activity act, String appid)
	{
		m_Activity = act;
		m_sAppID = appid;
	
		UnityAds.init(m_Activity, m_sAppID, m_EventListener);
	}
	
	public void TestModeEnable() {
		UnityAds.setDebugMode(true);
		UnityAds.setTestMode(true);
	}
	
	public void onResume() {
		UnityAds.changeActivity(m_Activity);
	}
	
	private final IUnityAdsListener m_EventListener = new IUnityAdsListener() {
		@Override
		public void onHide() {
			
		}

		@Override
		public void onShow() {
			
		}

		@Override
		public void onFetchCompleted() {
			
		}

		@Override
		public void onFetchFailed() {
			
		}

		@Override
		public void onVideoCompleted(String itemKey, boolean skipped) {
			if(VideoAds.GetInstance().m_VideoAdsListener != null)
				VideoAds.GetInstance().m_VideoAdsListener.onVideoView(!skipped);
		}

		@Override
		public void onVideoStarted() {
			
		}
	
	};
	
	public boolean PlayAD() {
		
		if(IsAdPlayable() == false)
			return false;
			
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// Checked again because readiness can change before the posted task runs.
				if(IsAdPlayable())
				{
					UnityAds.show();
				}
			}
		}) ;
		
		return true;	
	}
	
	public boolean IsAdPlayable() {
		// Both SDK checks must pass; either one false makes PlayAD return false.
		return (UnityAds.canShow() && UnityAds.canShowAds());
	}
	

}
