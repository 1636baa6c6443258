// Stand-in for the Adlib (mocoplex) ad mediation SDK: the base of a mediated network's ad view.
package com.mocoplex.adlib;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class SubAdlibAdViewCore extends RelativeLayout {
	public SubAdlibAdViewCore(Context context) {
		super(context);
	}

	public abstract void loadInterstitial();

	protected void failed() {
	}
}
