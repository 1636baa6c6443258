/*
 * Wraps AdColony video ads in a lazily created singleton. onCreate configures the SDK with the app
 * and zone IDs and registers an availability listener, whose flag IsAdPlayable reports. PlayAD
 * checks that flag, then posts the show onto the UI thread. The attempt-finished callback passes
 * whether the ad was shown to the listener held by VideoAds. onCreate must run before PlayAD or
 * onResume, since both use the stored activity.
 */
package com.allano.Ad;

import android.app.Activity;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

public class AdAdColony {
	
	private static AdAdColony m_instance = null;
	Activity m_Activity;
	String m_sAppID;
	String m_sZoneID;
	/**
	 * Written only by the availability callback, so it stays false, and PlayAD refuses, until the
	 * SDK reports an ad.
	 */
	boolean m_bAvailable;
	
	public static AdAdColony GetInstance() {
		if(m_instance == null)
			m_instance = new AdAdColony();
		
		return m_instance;
	}
	
	private AdAdColony() {
		
	}

	public void onCreate(Activity act, String appid, String zoneid)
	{
		m_Activity = act;
		m_sAppID = appid;
		m_sZoneID = zoneid;
		
		AdColony.configure(m_Activity,"version:1.0,store:google",m_sAppID,m_sZoneID);
		AdColony.addAdAvailabilityListener(m_AvailabilityListener);
	}
	
	public void onPause() {
		AdColony.pause();
	}

	public void onResume() {
		AdColony.resume(m_Activity);
	}
	
	private final AdColonyAdAvailabilityListener m_AvailabilityListener = new AdColonyAdAvailabilityListener() {

		@Override
		public void onAdColonyAdAvailabilityChange(boolean avail, String zoneId) {
			m_bAvailable = avail;
		}
		
	};
	
	private final AdColonyAdListener m_EventListener = new AdColonyAdListener() {
		@Override
		public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
			// With no listener set, the outcome of the attempt is dropped.
			if(VideoAds.GetInstance().m_VideoAdsListener != null) {
				if(ad.shown())
					VideoAds.GetInstance().m_VideoAdsListener.onVideoView(true);
				else
					VideoAds.GetInstance().m_VideoAdsListener.onVideoView(false);
			}
		}

		@Override
		public void onAdColonyAdStarted(AdColonyAd ad) {
			
		}
	};

	public boolean PlayAD() {
		
		// Refusing here lets VideoAds fall through synchronously.
		if(IsAdPlayable() == false)
			return false;
			
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// Checked again because availability can change before the posted task runs.
				if(IsAdPlayable())
				{
					AdColonyVideoAd ad = new AdColonyVideoAd(m_sZoneID).withListener(m_EventListener);
					ad.show();
				}
			}
		}) ;
		
		// True means a show was queued, not that it played; the outcome arrives later through
		// onVideoView.
		return true;
	}
	
	public boolean IsAdPlayable() {
		return m_bAvailable;
	}

}
