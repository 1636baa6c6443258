// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D t = textures.get(path);
		if (t == null)
			textures.put(path, t = load(path));
		return t;
	}

	/**
	 * Reads only the image size in this stub and uploads no pixels, unlike cocos2d-android, which
	 * builds an OpenGL texture.
	 */
	private static CCTexture2D load(String path) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		decode(path, o);
		if (o.outWidth > 0 && o.outHeight > 0)
			return new CCTexture2D(path, o.outWidth, o.outHeight);
		Bitmap b = decode(path, null);
		if (b == null)
			throw new IllegalArgumentException("not an image: " + path);
		return new CCTexture2D(path, b.getWidth(), b.getHeight());
	}

	private static Bitmap decode(String path, BitmapFactory.Options o) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			return BitmapFactory.decodeStream(in, null, o);
		} catch (IOException e) {
			throw new RuntimeException("cannot open asset " + path, e);
		}
	}
}
