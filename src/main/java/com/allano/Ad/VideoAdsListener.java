/*
 * Receives a video outcome: true when AdColony showed the ad or Unity Ads played it unskipped.
 */
package com.allano.Ad;

public abstract class VideoAdsListener {
	
	public abstract void onVideoView(boolean bSuccess);
}
