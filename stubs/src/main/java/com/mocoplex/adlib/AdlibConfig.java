// Stand-in for the Adlib (mocoplex) ad mediation SDK: the platforms bound by class name.
package com.mocoplex.adlib;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdlibConfig {
	private static AdlibConfig m_instance;
	public final Map<String, String> platforms = new LinkedHashMap<String, String>();

	public static AdlibConfig getInstance() {
		if (m_instance == null)
			m_instance = new AdlibConfig();
		return m_instance;
	}

	public void bindPlatform(String platform, String className) {
		platforms.put(platform, className);
	}
}
