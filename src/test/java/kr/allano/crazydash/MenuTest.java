/*
 * Walks the main menu, the challenge and level selection screens and the settings and about
 * popups. Scores are set directly, and the tests read private fields by reflection, scroll
 * positions, box textures, played effects and started intents.
 */
package kr.allano.crazydash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.MotionEvent;

import com.allano.Assist.B;
import com.allano.Assist.S;
import com.allano.Popup.*;
import com.allano.Scene.*;
import com.allano.android.HoiWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.ccColor3B;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class MenuTest extends GameTestBase {
	static SoundEngine snd = SoundEngine.sharedEngine();

	@SuppressWarnings("unchecked")
	static <T> T f(Object o, String n) throws Exception {
		// Looks only in the object's own class, so a field declared in a superclass throws
		// NoSuchFieldException.
		Field x = o.getClass().getDeclaredField(n);
		x.setAccessible(true);
		return (T)x.get(o);
	}

	/** The main menu with levels before (c, l) scored 3 hearts, (c, l) open, the rest locked. */
	void menu(int c, int l) {
		start();
		frames(3);
		// k is the flat index of (c, l) over 7 rows of 15: (2, 3) gives 30 + 3 - 16 = 17, that is
		// row 1, column 2; earlier entries get 3, k gets -1 and later ones get -2.
		int k = c * 15 + l - 16;
		for(int i = 0; i < 105; i++)
			S.G.m_arr레벨점수[i / 15][i % 15] = i < k ? 3 : i > k ? -2 : -1;
	}

	void play() {
		tap(480, 410);
		frames(0.5);
	}

	Intent next() {
		return shadowOf(activity).getNextStartedActivity();
	}

	void isHoi() {
		assertEquals(HoiWebView.class.getName(), next().getComponent().getClassName());
	}

	static String c(ccColor3B c) {
		return c.r + " " + c.g + " " + c.b;
	}

	String tex(CCNode n) {
		return ((CCSprite)n).getTexture().getName();
	}

	@Test
	public void mainMenu() throws Exception {
		menu(1, 1);
		CCSprite box = f(scene(), "m_sprite유니트"), heart = f(scene(), "m_sprite하트");
		assertEquals(c(S.G.fn_챌린지컬러(1)), c(box.getColor()));
		frames(2.5);
		float r = box.getRotation();
		String h = tex(heart);
		// While the settings popup is open, the box keeps its rotation and the heart keeps its
		// texture; once the popup closes, the heart changes within 0.35 s.
		tap(872, 504);
		assertTrue(popup() instanceof Popup_uc124uc815);
		frames(0.35);
		assertEquals(r, box.getRotation(), 0);
		assertEquals(h, tex(heart));
		back();
		assertNull(popup());
		frames(0.35);
		assertNotEquals(h, tex(heart));
		frames(2.3);
		assertEquals(c(S.G.fn_챌린지컬러(2)), c(box.getColor()));
		tap(924, 504);
		assertTrue(popup() instanceof Popup_uc571uc815ubcf4);
		back();
		tap(903, 39);
		isHoi();
		back();
		assertTrue(popup() instanceof Popup_uc571uc885ub8cc);
		// In the exit popup, x 479 closes it, x 583 opens the HoiWebView page and x 375 ends the
		// app.
		tap(479, 336);
		assertNull(popup());
		back();
		tap(583, 336);
		isHoi();
		tap(375, 336);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	float lx() throws Exception {
		return ((CCNode)f(scene(), "m_layer스크롤")).getPosition().x;
	}

	/** The scroll layer shows page n. */
	void at(int n) throws Exception {
		// Pages lie 510 px apart with page 1 at x 226: page 3 puts the layer at 226 - 1020 = -794.
		assertEquals(226 - (n - 1) * 510, lx(), 0.5);
	}

	/** A drag under 200 px: the layer follows the finger from where it rests, and the release changes nothing. */
	void shortDrag(int n) throws Exception {
		touch(MotionEvent.ACTION_DOWN, 700, 250);
		touch(MotionEvent.ACTION_MOVE, 600, 250);
		// A 100 px move shifts the layer 100 px; the release at 150 px snaps it back to page n.
		assertEquals(126 - (n - 1) * 510, lx(), 0.5);
		touch(MotionEvent.ACTION_UP, 550, 250);
		frames(0.5);
		at(n);
	}

	List<Integer> fx() {
		// Copies the effects log and clears it, so each call returns what played since the
		// previous call.
		List<Integer> l = new ArrayList<Integer>(snd.getPlayedEffects());
		snd.realesAllEffects();
		return l;
	}

	@Test
	public void challengeSelect() throws Exception {
		menu(1, 3);
		play();
		assertTrue(scene() instanceof Scene_ucc4cub9b0uc9c0);
		shortDrag(1);
		fx();
		tap(478, 427);
		// A box tap plays the button and popup effects, and the popup's panel takes the
		// challenge's colour.
		assertEquals(Arrays.asList(R.raw.button, R.raw.popup), fx());
		assertEquals(c(S.G.fn_챌린지컬러(1)), c(((CCSprite)f(popup(), "m_spritePanel")).getColor()));
		back();
		drag(700, 250, 450);
		assertEquals(R.raw.bgm_challenge02, snd.getCurrentSound());
		tap(478, 250);
		assertTrue(popup() instanceof Popup_uc7a0uae40_ucc4cub9b0uc9c0);
		back();
		drag(300, 250, 550);
		tap(478, 250);
		assertTrue(scene() instanceof Scene_ub808ubca8);
		assertEquals(1, S.G.m_i게임챌린지);
		back();
		back();
		assertTrue(scene() instanceof Scene_uba54uc778uba54ub274);
	}

	/** Challenge 1 complete, 2 open and unplayed, 3 to 6 locked, 7 open and played: the screen opens on 7. */
	@Test
	public void challengeStatesAndDrag() throws Exception {
		menu(2, 1);
		// menu(2, 1) leaves all 15 levels of challenge 1 at 3 hearts, shown as Hx45, and challenge
		// 2 level 1 open; one score of 2 in challenge 7 gives Hx2.
		S.G.m_arr레벨점수[6][0] = 2;
		play();
		assertEquals("cpllllp", st("m_챌린지리스트"));
		assertEquals("[944]", marks());
		assertEquals("[Hx45, Hx0, Hx0, Hx0, Hx0, Hx0, Hx2]", texts(scene()).toString());
		assertEquals(R.raw.bgm_challenge07, snd.getCurrentSound());
		drag(700, 250, 450);
		// From page 7 a left drag stays put, and of seven right drags the last is held at page 1.
		at(7);
		for(int i = 0; i < 7; i++)
			drag(300, 250, 550);
		at(1);
		assertEquals(R.raw.bgm_challenge01, snd.getCurrentSound());
	}

	/** The boxes' looks: c complete, p open, l locked. */
	String st(String list) throws Exception {
		String s = "";
		for(CCNode n : (List<CCNode>)f(scene(), list))
			s += tex(n).charAt(16);
		return s;
	}

	/** The x of the new-marks on the scroll layer. */
	String marks() throws Exception {
		List<Integer> l = new ArrayList<Integer>();
		for(CCNode n : ((CCNode)f(scene(), "m_layer스크롤")).getChildren())
			if(n instanceof CCSprite && tex(n).endsWith("new3.png"))
				l.add((int)n.getPosition().x);
		return l.toString();
	}

	@Test
	public void levelSelect() throws Exception {
		// Challenge 2 has levels 1 and 2 at 3 hearts and level 3 open; its level screen opens on
		// page 3, and each 3-heart level reads ★★☆ with Hx3.
		menu(2, 3);
		play();
		tap(478, 250);
		frames(0.5);
		assertTrue(scene() instanceof Scene_ub808ubca8);
		at(3);
		assertEquals("pppllllllllllll", st("m_레벨리스트"));
		assertEquals("[1400]", marks());
		assertTrue(texts(scene()).toString().startsWith("[★★☆, LEVEL, 1, Hx3, ★★☆, LEVEL, 2, Hx3, ☆☆☆, LEVEL, 3, Hx0, LEVEL, 4, Hx0"));
		back();
		frames(0.5);
		assertTrue(scene() instanceof Scene_ucc4cub9b0uc9c0);
		tap(478, 250);
		frames(0.5);
		drag(700, 250, 450);
		tap(478, 250);
		// Page 4 is locked, so its tap opens Popup_uc7a0uae40_ub808ubca8; back on page 3, the tap
		// starts Scene_uac8cuc784 at level 3.
		assertTrue(popup() instanceof Popup_uc7a0uae40_ub808ubca8);
		back();
		drag(300, 250, 550);
		tap(478, 250);
		assertTrue(scene() instanceof Scene_uac8cuc784);
		assertEquals(3, S.G.m_i게임레벨);
	}

	@Test
	public void levelDrag() throws Exception {
		menu(2, 1);
		play();
		tap(478, 250);
		frames(0.5);
		shortDrag(1);
		// A right drag on page 1 is held; 14 of the 15 left drags reach page 15, and the last is
		// held.
		drag(300, 250, 550);
		at(1);
		for(int i = 0; i < 15; i++)
			drag(700, 250, 450);
		at(15);
	}

	@Test
	public void settings() throws Exception {
		menu(1, 1);
		fx();
		tap(872, 504);
		assertEquals(Arrays.asList(R.raw.button, R.raw.popup), fx());
		CCNode m = f(popup(), "m_sprite배경음"), e = f(popup(), "m_sprite효과음");
		tap(420, 242);
		// The music button at (420, 242) pauses the engine and shows the off image; a second tap
		// resumes bgm_main.
		assertTrue(snd.isPaused());
		assertEquals("sub/btn_music_off.png", tex(m));
		tap(420, 242);
		assertFalse(snd.isPaused());
		assertEquals(R.raw.bgm_main, snd.getCurrentSound());
		assertEquals("sub/btn_music_on.png", tex(m));
		tap(540, 242);
		assertEquals("sub/btn_soundeffect_off.png", tex(e));
		fx();
		tap(480, 352);
		isHoi();
		back();
		assertNull(popup());
		tap(872, 504);
		assertEquals("sub/btn_soundeffect_off.png", tex(f(popup(), "m_sprite효과음")));
		assertEquals(0, fx().size());
	}

	@Test
	public void about() throws Exception {
		menu(1, 1);
		tap(924, 504);
		List<CCNode> v = ((CCNode)f(popup(), "m_font버전")).getChildren();
		assertTrue(texts(popup()).contains("v1.0.0"));
		// The left edge of the first child and point 14 of the sixth child mirror around x 480, so
		// the version text is centred.
		assertEquals(960, v.get(0).convertToWorldSpace(0, 0).x + v.get(5).convertToWorldSpace(14, 0).x, 0.5);
		tap(356, 430);
		Intent i = next();
		assertEquals(Uri.parse(B.fn_마켓주소()), i.getData());
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		tap(604, 430);
		i = next();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("support@games.example", i.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(activity.getString(R.string.app_name), i.getStringExtra(Intent.EXTRA_SUBJECT));
		// From here, intents that resolve to no activity fail to start; both taps must still leave
		// Popup_uc571uc815ubcf4 open for back to close.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(356, 430);
		tap(604, 430);
		assertTrue(popup() instanceof Popup_uc571uc815ubcf4);
		back();
		assertNull(popup());
	}
}
