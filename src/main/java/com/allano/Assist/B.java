package com.allano.Assist;

import com.vallenix.Manager.AppManager;

/**
 * The store this build is made for.
 */
public class B {
	public static final boolean 티스토어 = false;
	public static final boolean 구글 = true;
	public static final boolean 올레 = false;
	public static final boolean 엘지유플러스 = false;
	public static final boolean 네이버 = false;

	/**
	 * The review page of this app in the store whose flag is on.
	 */
	public static String fn_마켓주소() {
		if(구글)
			return "market://details?id=" + AppManager.GetMainContext().getPackageName();
		return "";
	}
}
