/*
 * Runs the app from launch: the loading and title scenes leading to the main menu, the volume keys
 * on the music stream, and the exit popup, whose no button closes it and whose yes button saves
 * and ends the app.
 */
package kr.allano.crazydash;

import static org.junit.Assert.*;

import android.media.AudioManager;
import android.os.Process;
import android.view.KeyEvent;

import com.allano.Popup.Popup_uc571uc885ub8cc;
import com.allano.Scene.Scene_ub85cuace0;
import com.allano.Scene.Scene_ub85cub529;
import com.allano.Scene.Scene_uba54uc778uba54ub274;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import java.io.File;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

public class AppStartTest extends GameTestBase {
	boolean key(int code) {
		return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	// The loading scene shows first. The title fades in and out for 2 s, then its CCCallFunc calls StartNextScene: the main menu and its music.
	@Test
	public void titleThenMenuAndVolumeKeys() {
		AceHelper.m_bBGM = true;
		// Built directly rather than through start so the first scene can be seen; the loop then
		// idles in 1 ms steps, at most 50, until the director has a running scene.
		activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
		for(int i = 0; i < 50 && CCDirector.sharedDirector().getRunningScene() == null; i++)
			frames(0.001);
		assertTrue(scene() instanceof Scene_ub85cub529);
		frames(0.03);
		assertTrue(scene() instanceof Scene_ub85cuace0);
		// The title still shows about 1.83 s after the loading scene and has given way to the menu
		// by about 2.13 s.
		frames(1.8);
		assertTrue(scene() instanceof Scene_ub85cuace0);
		frames(0.3);
		assertTrue(scene() instanceof Scene_uba54uc778uba54ub274);
		assertEquals(R.raw.bgm_main, SoundEngine.sharedEngine().getCurrentSound());

		AudioManager audio = activity.getSystemService(AudioManager.class);
		// From 5, the up key gives 6 and the down key gives 5 again, and both keys are reported as
		// handled.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	// A touch skips the title; back opens the exit popup. Its panel sits at (274, 106), yes at x 327..423 and no at 431..527, y 291..381.
	// Yes ends the app.
	@Test
	public void touchSkipsTitleAndExitPopupFinishes() {
		start();
		tap(480, 270);
		assertTrue(scene() instanceof Scene_uba54uc778uba54ub274);
		back();
		assertTrue(popup() instanceof Popup_uc571uc885ub8cc);
		// x 425 falls in the gap between yes (up to 423) and no (from 431), so the popup stays;
		// (521, 297) lies inside no.
		tap(425, 300);
		assertNotNull(popup());
		tap(521, 297);
		assertNull(popup());
		assertTrue(scene() instanceof Scene_uba54uc778uba54ub274);
		// No must not write the save file; yes below must write it.
		File save = new File(AceHelper.DATADIR_PATH + "save.dat");
		assertFalse(save.exists());

		back();
		tap(333, 375);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertEquals(0, SoundEngine.sharedEngine().getCurrentSound());
		assertNull(AppManager.GetMainActivity());
		assertTrue(save.exists());
	}
}
