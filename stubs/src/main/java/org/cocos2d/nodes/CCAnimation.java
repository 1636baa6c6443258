// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
	private final List<CCTexture2D> frames = new ArrayList<>();

	/**
	 * Drops the name in this stub, which cocos2d-android keeps.
	 */
	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(String file) {
		frames.add(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public List<CCTexture2D> frames() {
		return frames;
	}
}
