// Stand-in for the AdColony video ad SDK: an ad's outcome.
package com.jirbo.adcolony;

public abstract class AdColonyAd {
	boolean m_bShown;

	public boolean shown() {
		return m_bShown;
	}
}
