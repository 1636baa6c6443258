// Stand-in for the Adlib (mocoplex) ad mediation SDK: the base of a mediated network's ad view.
package com.mocoplex.adlib;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class SubAdlibAdViewCore extends RelativeLayout {
	Runnable m_onFailed;

	public SubAdlibAdViewCore(Context context) {
		super(context);
	}

	public abstract void loadInterstitial();

	/** The platform got an ad: the mediation stops here. */
	protected void gotAd() {
	}

	/** The platform has no ad: the next bound platform is asked. */
	protected void failed() {
		m_onFailed.run();
	}
}
