/*
 * Plays levels through GameTestBase input. play sets the challenge and level and calls scene 5,
 * layers finds the two game layers, and run steps 17 ms frames while tapping ahead of blocks on
 * the running layer. Tests read layer fields, hearts, popups, ad views and video offers.
 */
package kr.allano.crazydash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.allano.Ad.AdAdlib;
import com.allano.Assist.S;
import com.allano.Game.Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4;
import com.allano.Popup.*;
import com.allano.Scene.*;
import com.allano.android.HoiWebView;
import com.jirbo.adcolony.AdColony;
import com.mocoplex.adlib.AdlibManager;
import com.unity3d.ads.android.UnityAds;
import com.vallenix.Assist.AceHelper;

import java.lang.reflect.Field;
import java.util.*;

import org.cocos2d.nodes.*;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;

/** Plays levels in the running game: taps jump when a block is near, as a player would. */
public class PlayTest extends GameTestBase {
	Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 up, down;

	void play(int ch, int lv) {
		start();
		// Offers are cleared so no video ad is ready unless a test offers one.
		UnityAds.offer = null;
		AdColony.offer = null;
		S.G.m_i게임챌린지 = ch;
		S.G.m_i게임레벨 = lv;
		S.G.m_i광고카운트 = 0;
		S.SceneManager.CallScene(5);
		frames(0.05);
		layers();
	}

	void layers() {
		for(CCNode n : scene().getChildren())
			if(n instanceof Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4) {
				var l = (Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4)n;
				// up gets the layer with m_bUp and down gets the other; after a scene change,
				// layers must run again.
				if(l.m_bUp) up = l; else down = l;
			}
	}

	Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 on() {
		return down.m_b달리기 ? down : up;
	}

	/** Steps frames till a popup shows; with jump, taps when a block is less than 66 px ahead. */
	void run(double s, boolean jump) {
		// Runs up to s x 60 frames of 17 ms and stops at the first popup.
		for(int i = 0; i < s * 60 && popup() == null; i++) {
			var l = on();
			for(CCSprite b : l.m_블록리스트) {
				// d is the block's offset along its stage: up runs rightwards from x 16 and down
				// leftwards from 944. With m_f거리 100, a block at d 150 gives 182 > 100 and 50 <
				// 98, so a tap is sent.
				float d = l.m_bUp ? b.getPosition().x - 16 : 944 - b.getPosition().x;
				if(jump && l.m_b달리기 && !l.m_b점프 && d + 32 > l.m_f거리 && d - l.m_f거리 < 98)
					press();
			}
			frames(0.017);
		}
	}

	void press() {
		touch(MotionEvent.ACTION_DOWN, 480, 300);
		touch(MotionEvent.ACTION_UP, 480, 300);
	}

	void crash(int n) {
		int h = S.G.m_i하트 - n;
		// Waits at most 900 frames, about 15.3 s, for the hearts to fall by n.
		for(int i = 0; i < 900 && S.G.m_i하트 > h; i++)
			frames(0.017);
	}

	/** Rotations of the arrows lit over one 0.4 s cycle: 0 up stage, 180 down stage. */
	Set<Float> lit() {
		Set<Float> r = new HashSet<Float>();
		for(int i = 0; i < 4; i++, run(0.1, true))
			for(CCNode n : scene().getChildren())
				if(n instanceof CCSprite && ((CCSprite)n).getOpacity() == 255 && tex(n).equals("game/mark_arrow.png"))
					r.add(n.getRotation());
		return r;
	}

	static String tex(CCNode n) {
		var t = ((CCSprite)n).getTexture();
		return t == null ? "" : t.getName();
	}

	/** Visible sprites under a node by image. */
	static List<String> shown(CCNode node) {
		List<String> r = new ArrayList<String>();
		for(CCNode n : node.getChildren()) {
			if(n instanceof CCSprite && n.getVisible())
				r.add(tex(n));
			// Recurses into every child, so a visible sprite under a hidden parent still counts.
			r.addAll(shown(n));
		}
		return r;
	}

	String slots(Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 l) {
		char[] c = ".".repeat(30).toCharArray();
		for(CCSprite b : l.m_블록리스트)
			c[(int)(l.m_bUp ? b.getPosition().x - 16 : 944 - b.getPosition().x) / 32] = '#';
		return new String(c);
	}

	@Test
	public void readyCountThenUpStageRightThenDownLeft() {
		play(1, 1);
		List<String> count = new ArrayList<String>();
		for(int i = 0; i < 4; i++, frames(0.5))
			count.add(texts(popup()).get(1));
		assertEquals(List.of("3", "2", "1", "GO!"), count);
		frames(0.1);
		assertNull(popup());
		assertTrue(up.m_label메시지.getPosition().x < 480 && !up.m_b달리기);
		frames(0.5);
		assertEquals(480, up.m_label메시지.getPosition().x, 0);
		assertTrue(up.m_b달리기 && !down.m_b달리기);
		assertEquals(Set.of(0f), lit());
		float x = up.m_sprite유닛.getPosition().x;
		run(0.3, true);
		assertTrue(up.m_sprite유닛.getPosition().x > x);
		for(int i = 0; i < 500 && !down.m_b달리기; i++)
			run(0.017, true);
		// The up stage stops at m_f거리 928 before the down stage's message slides in to x 480.
		assertTrue(up.m_f거리 == 928 && !up.m_b달리기 && down.m_label메시지.getPosition().x == 480);
		assertEquals(Set.of(180f), lit());
		x = down.m_sprite유닛.getPosition().x;
		run(0.3, true);
		assertTrue(down.m_sprite유닛.getPosition().x < x);
	}

	@Test
	public void clearWithAllHeartsOpensAndPlaysNextLevel() {
		play(1, 1);
		assertEquals(S.GetString(R.string.ch1_lv1_u), slots(up));
		assertEquals(S.GetString(R.string.ch1_lv1_d), slots(down));
		frames(2.6);
		run(10, true);
		assertTrue(popup() instanceof Popup_uac8cuc784uacb0uacfc);
		frames(2);
		List<String> img = shown(popup());
		// A clear with all 5 hearts shows three stars and the perfect text, stores 5 for level 1
		// and opens level 2 at -1.
		assertEquals(3, Collections.frequency(img, "popup/star.png"));
		assertTrue(img.contains("popup/text_perfect.png"));
		assertEquals(List.of("Hx5", "Hx5"), texts(popup()));
		assertEquals(5, S.G.fn_레벨점수(1, 1));
		assertEquals(-1, S.G.fn_레벨점수(1, 2));
		tap(575, 394);
		frames(0.1);
		assertTrue(scene() instanceof Scene_uac8cuc784 && scene() != up.getParent());
		assertEquals(List.of("LEVEL 2", "3"), texts(popup()));
		layers();
		assertEquals(S.GetString(R.string.ch1_lv2_u), slots(down));
	}

	@Test
	public void jumpLandsAndCrashRestartsRunOnFasterChallenge() {
		play(7, 3);
		frames(2.6);
		float d = up.m_f거리, top = 0;
		int n = 0;
		// A second press at frame 9 does not extend the jump: it lasts 37 frames, peaks at 85.5
		// and covers 37 x 7 = 259 units.
		for(press(); up.m_b점프; n++, frames(0.017)) {
			top = Math.max(top, up.m_f높이);
			if(n == 9)
				press();
		}
		assertEquals(37, n);
		assertEquals(85.5, top, 0);
		assertEquals(d + 37 * 7, up.m_f거리, 0);
		crash(1);
		// A crash resets distance and height and costs a heart; one frame later the run is at 7
		// and the label reads ♥x4.
		assertTrue(up.m_f거리 == 0 && up.m_f높이 == 0 && S.G.m_i하트 == 4);
		frames(0.017);
		assertTrue(up.m_f거리 == 7 && texts(scene()).contains("♥x4"));
		run(10, true);
		frames(2);
		List<String> img = shown(popup());
		assertEquals(2, Collections.frequency(img, "popup/star.png"));
		assertEquals(List.of("Hx4", "Hx4"), texts(popup()));
		// The button at (457, 394) restores 5 hearts and stops both layers at 0; after the next
		// clear, (362, 394) leaves for Scene_ub808ubca8.
		tap(457, 394);
		assertEquals(List.of("LEVEL 3", "3"), texts(popup()));
		assertEquals(5, S.G.m_i하트);
		assertTrue(up.m_f거리 == 0 && down.m_f거리 == 0 && !up.m_b달리기);
		frames(2.6);
		run(10, true);
		tap(362, 394);
		frames(0.1);
		assertTrue(scene() instanceof Scene_ub808ubca8);
	}

	@Test
	public void refusedOfferFailsLevelAndEveryThirdResultShowsAd() throws Exception {
		play(2, 1);
		Field f = AdAdlib.class.getDeclaredField("m_AdlibManager");
		f.setAccessible(true);
		List<?> views = ((AdlibManager)f.get(AdAdlib.GetInstance())).views;
		// Expected views size after each result: none after the first two, 2 after the third, and
		// still 2 after the fourth.
		int[] ads = {0, 0, 2, 2};
		for(int i = 0; i < 4; i++) {
			frames(2.6);
			crash(5);
			assertTrue(popup() instanceof Popup_ud558ud2b8ucda9uc804);
			assertTrue(texts(scene()).contains("♥x0"));
			if(i == 1)
				UnityAds.offerAd(true);
			if(i == 2)
				AdColony.offerAd(false);
			// The first three tries take (479, 354), the fourth takes (674, 116); every path ends
			// in the fail result with no next-stage button.
			tap(i == 3 ? 674 : 479, i == 3 ? 116 : 354);
			assertTrue(shown(popup()).contains("popup/text_fail.png"));
			assertFalse(shown(popup()).contains("popup/btn_nextstage.png"));
			tap(i == 3 ? 362 : 516, 394);
			assertEquals(ads[i], views.size());
		}
		frames(0.1);
		assertTrue(scene() instanceof Scene_ub808ubca8);
	}

	@Test
	public void videoRefillsHeartsOnceARun() {
		play(2, 1);
		for(int i = 0; i < 2; i++) {
			frames(2.6);
			crash(5);
			if(i == 0)
				UnityAds.offerAd(false);
			else
				AdColony.offerAd(true);
			// The video refills 5 hearts and the run continues; a second loss of all hearts in
			// that run goes straight to the fail result, and (516, 394) starts a run that gets a
			// video again.
			tap(479, 354);
			assertNull(popup());
			assertEquals(5, S.G.m_i하트);
			float d = up.m_f거리;
			run(0.1, false);
			assertTrue(up.m_f거리 > d);
			crash(5);
			assertTrue(shown(popup()).contains("popup/text_fail.png"));
			tap(516, 394);
		}
	}

	String still() {
		// Snapshots the distance, the message position, m_i초 and every sprite's opacity; an equal
		// snapshot later means the game stood still.
		String s = up.m_f거리 + " " + up.m_label메시지.getPosition().x + " " + ((Scene_uac8cuc784)scene()).m_i초;
		for(CCNode n : scene().getChildren())
			if(n instanceof CCSprite)
				s += " " + ((CCSprite)n).getOpacity();
		return s;
	}

	@Test
	public void pauseFreezesGameAndOffersChoices() {
		play(2, 1);
		frames(2.6);
		tap(928, 32);
		assertTrue(popup() instanceof Popup_uc77cuc2dcuc815uc9c0);
		String s = still();
		float d = up.m_f거리;
		frames(1.5);
		assertEquals(s, still());
		// On the pause popup, (376, 231) toggles music, (481, 231) toggles effects, (585, 231)
		// opens HoiWebView and (674, 116) resumes play.
		tap(376, 231);
		assertTrue(!AceHelper.m_bBGM && SoundEngine.sharedEngine().isPaused());
		tap(376, 231);
		assertTrue(AceHelper.m_bBGM && !SoundEngine.sharedEngine().isPaused());
		assertEquals(R.raw.bgm_challenge02, SoundEngine.sharedEngine().getCurrentSound());
		tap(481, 231);
		assertFalse(AceHelper.m_bSound);
		tap(481, 231);
		tap(585, 231);
		assertEquals(HoiWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		tap(674, 116);
		assertTrue(popup() == null && up.m_f거리 > d && up.m_f거리 < d + 30);
		// Back opens the pause popup again, and (533, 330) restarts the level at distance 0 behind
		// Popup_uac8cuc784uc900ube44.
		back();
		tap(533, 330);
		assertTrue(popup() instanceof Popup_uac8cuc784uc900ube44 && up.m_f거리 == 0);
		frames(2.8);
		// An activity pause and resume mid-run brings up the pause popup and freezes the game.
		controller.pause().resume();
		s = still();
		frames(1.5);
		assertTrue(popup() instanceof Popup_uc77cuc2dcuc815uc9c0);
		assertEquals(s, still());
		tap(428, 330);
		frames(0.1);
		assertTrue(scene() instanceof Scene_ub808ubca8);
	}
}
