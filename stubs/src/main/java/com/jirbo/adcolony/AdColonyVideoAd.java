// Stand-in for the AdColony video ad SDK: a video ad of a zone.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
	AdColonyAdListener m_Listener;

	public AdColonyVideoAd(String zoneId) {
	}

	public AdColonyVideoAd withListener(AdColonyAdListener l) {
		m_Listener = l;
		return this;
	}

	public void show() {
		Boolean offer = AdColony.offer;
		AdColony.offer = null;
		m_bShown = offer != null && offer;
		if (offer != null)
			AdColony.notifyAvailability(false);
		if (m_Listener == null)
			return;
		if (m_bShown)
			m_Listener.onAdColonyAdStarted(this);
		m_Listener.onAdColonyAdAttemptFinished(this);
	}
}
