package com.allano.Assist;

/**
 * The purchase manager. Nothing is sold in this build.
 */
public class P {
	private static P m_instance;

	public static P GetInstance() {
		if(m_instance == null)
			m_instance = new P();
		return m_instance;
	}
}
