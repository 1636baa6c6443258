/*
 * Drives the game with taps and frame steps to check two things: that level results survive a
 * restart, and that winning the last level moves on to the next challenge, or to a
 * Scene_ub808ubca8 after the last challenge. levels() opens the level list and joins its texts
 * with commas, and the assertions match that text as substrings.
 */
package kr.allano.crazydash;

import static org.junit.Assert.*;

import com.allano.Assist.G;
import com.allano.Assist.S;
import com.allano.Scene.Scene_uac8cuc784;
import com.allano.Scene.Scene_ub808ubca8;

import org.junit.Test;

public class SaveTest extends GameTestBase {
	String levels() {
		start();
		frames(3);
		tap(480, 410);
		frames(1);
		tap(478, 250);
		frames(1);
		return String.join(",", texts(scene()));
	}

	void win(int hearts) {
		S.G.m_i하트 = hearts;
		((Scene_uac8cuc784)scene()).fn_다운스테이지_종료();
		frames(3);
	}

	@Test
	public void wonLevelKeptOverRestart() {
		String t = levels();
		assertTrue(t, t.contains("☆☆☆,LEVEL,1,Hx0,LEVEL,2,"));
		tap(478, 250);
		frames(1);
		win(2);
		tap(457, 394);
		frames(2.5);
		win(4);
		tap(457, 394);
		frames(2.5);
		win(1);
		tap(575, 394);
		frames(1);
		assertEquals(2, S.G.m_i게임레벨);
		// Destroys the running activity; levels() then calls start() again, so the list it reads
		// must come from data kept across the restart.
		controller.pause().stop().destroy();
		t = levels();
		assertTrue(t, t.contains("★★☆,LEVEL,1,Hx4,☆☆☆,LEVEL,2,Hx0,LEVEL,3,"));
	}

	@Test
	public void lastLevelLeadsToNextChallengeOrLevelSelect() {
		start();
		frames(3);
		S.G.m_i게임레벨 = G.레벨_개수;
		S.SceneManager.CallScene(5);
		frames(3);
		win(3);
		Object game = scene();
		tap(575, 394);
		frames(1);
		assertTrue(scene() != game && scene() instanceof Scene_uac8cuc784);
		assertEquals("2 1 -1", S.G.m_i게임챌린지 + " " + S.G.m_i게임레벨 + " " + S.G.fn_레벨점수(2, 1));
		S.G.m_i게임챌린지 = G.챌린지_개수;
		S.G.m_i게임레벨 = G.레벨_개수;
		S.SceneManager.CallScene(5);
		frames(3);
		win(3);
		tap(575, 394);
		frames(1);
		assertTrue(scene() instanceof Scene_ub808ubca8);
	}
}
