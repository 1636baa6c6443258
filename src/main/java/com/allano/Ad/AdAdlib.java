/*
 * Fronts Adlib interstitial mediation through a singleton. The static keys must be set before
 * onCreate, which builds the AdlibManager from ADLIB_KEY and binds the ADMOB and MMEDIA
 * sub-platforms whose keys are non-null. Pause and resume calls forward to the manager until
 * onDestroy clears it on the UI thread; after that, those calls and ShowFullAD do nothing.
 */
package com.allano.Ad;

import android.app.Activity;

import com.mocoplex.adlib.AdlibConfig;
import com.mocoplex.adlib.AdlibManager;

public class AdAdlib {
	
	private static AdAdlib m_instance;
	
	Activity m_Activity;
	AdlibManager m_AdlibManager;
	
	/**
	 * Read only when onCreate builds the manager, so a later change does not reach an existing
	 * manager.
	 */
	public static String ADLIB_KEY;
	public static String ADMOB_KEY;
	public static String MMEDIA_KEY;
	
	public static AdAdlib GetInstance() {
		if(m_instance == null)
			m_instance = new AdAdlib();
		return m_instance;
	}
	
	private AdAdlib() {
	}
	
	public void onCreate(Activity act) {
		
		m_Activity = act;
		
		m_AdlibManager = new AdlibManager(ADLIB_KEY);
		m_AdlibManager.onCreate(m_Activity);
		
		loadAds();
	}

	public void loadAds() {
		loadAds_ADMOB();
		loadAds_MMedia();
	}
	
	public void loadAds_ADMOB() {
		// A null key leaves this platform unbound; the key is stored on the sub-view class before
		// the class name is bound.
		if(ADMOB_KEY != null) {
			SubAdlibAdViewAdmob.admobInterstitialID = ADMOB_KEY;
			AdlibConfig.getInstance().bindPlatform("ADMOB", "com.allano.Ad.SubAdlibAdViewAdmob");
		}
	}
	
	public void loadAds_MMedia() {
		if(MMEDIA_KEY != null) {
			SubAdlibAdViewMMedia.mMediaInterstitialID = MMEDIA_KEY;
			AdlibConfig.getInstance().bindPlatform("MMEDIA", "com.allano.Ad.SubAdlibAdViewMMedia");
		}
	}
	
	public void onDestroy() {
		// Posted to the UI thread, so the manager stays non-null, and usable by other calls, until
		// the task runs.
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				if(m_AdlibManager != null)
				{
					m_AdlibManager.onDestroy(m_Activity);
					m_AdlibManager = null;
				}
			}
		});
	}
	
	public void onPause() {
		if(m_AdlibManager != null)
			m_AdlibManager.onPause(m_Activity);
	}
	
	public void onResume() {
		if(m_AdlibManager != null)
			m_AdlibManager.onResume(m_Activity);
	}
	
	public void ShowFullAD() {
		// Skips posting at all once teardown has already cleared the manager.
		if(m_AdlibManager != null)
		{
			m_Activity.runOnUiThread(new Runnable() {
				public void run() {
					// Checked again here: a teardown queued ahead of this task may have nulled it.
					if(m_AdlibManager != null)
						m_AdlibManager.loadFullInterstitialAd(m_Activity);
				}
			});
		}
	}
}
