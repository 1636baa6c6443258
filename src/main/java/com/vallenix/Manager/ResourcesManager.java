/*
 * Keeps one lazily created shared instance holding the Resources given to SetResources, which must
 * be set before GetResBitmap decodes drawables; Destroy drops both, so the next GetInstance builds
 * a fresh instance.
 */
package com.vallenix.Manager;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ResourcesManager {
	private static ResourcesManager m_instance;
	Resources m_Resources;

	public static ResourcesManager GetInstance() {
		if(m_instance == null)
			m_instance = new ResourcesManager();
		return m_instance;
	}

	public void SetResources(Resources resources) {
		m_Resources = resources;
	}

	/**
	 * The drawable decoded and scaled to w x h.
	 */
	public Bitmap GetResBitmap(int id, int w, int h) {
		// The result is exactly w x h pixels, scaled with filtering.
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(m_Resources, id), w, h, true);
	}

	public void Destroy() {
		m_Resources = null;
		m_instance = null;
	}
}
