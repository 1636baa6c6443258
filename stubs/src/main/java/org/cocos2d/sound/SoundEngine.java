// Stand-in for the cocos2d-android engine's SoundEngine (not the real library): plays nothing, keeps what would play.
package org.cocos2d.sound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	private final List<Integer> effects = new ArrayList<>();
	private int current;
	private boolean paused;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	private static void open(Context ctx, int resId) {
		try {
			ctx.getResources().openRawResource(resId).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop flag is ignored in this stub, while cocos2d-android loops the music with it.
	 */
	public void playSound(Context ctx, int resId, boolean loop) {
		open(ctx, resId);
		current = resId;
		paused = false;
	}

	public void pauseSound() {
		paused = true;
	}

	public void playEffect(Context ctx, int resId) {
		open(ctx, resId);
		effects.add(resId);
	}

	public void realesAllSounds() {
		current = 0;
		paused = false;
	}

	public void realesAllEffects() {
		effects.clear();
	}

	public int getCurrentSound() {
		return current;
	}

	public boolean isPaused() {
		return paused;
	}

	public List<Integer> getPlayedEffects() {
		return effects;
	}
}
