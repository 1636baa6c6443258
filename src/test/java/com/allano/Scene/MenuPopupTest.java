package com.allano.Scene;

import static org.junit.Assert.*;

import com.allano.Popup.Popup_uc124uc815;
import com.allano.Popup.Popup_uc571uc815ubcf4;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;

import kr.allano.crazydash.GameTestBase;

import org.junit.Test;

public class MenuPopupTest extends GameTestBase {
	float turn(Scene_uba54uc778uba54ub274 m) {
		float r = m.m_sprite유니트.getRotation();
		frames(0.5);
		return m.m_sprite유니트.getRotation() - r;
	}

	@Test
	public void popupTakesTouchesAndBackAndPausesMenu() {
		start();
		tap(480, 270);
		Scene_uba54uc778uba54ub274 m = (Scene_uba54uc778uba54ub274)scene();
		// The settings button's top-left is at (848, 480), 48 x 48: near its bottom-right corner.
		tap(894, 526);
		Popup_Base set = popup();
		assertTrue(set instanceof Popup_uc124uc815);
		assertEquals(0, turn(m), 0);
		tap(894, 526);
		assertSame(set, popup());
		back();
		assertNull(popup());
		assertNotEquals(0, turn(m), 0);
		assertEquals(0, m.m_layer블라인드.getOpacity());

		// The listener runs after the popup closed and the scene resumed: the next popup it opens keeps the scene paused.
		Popup.Show(new Popup_uc571uc815ubcf4(new PopupListener() {
			public void onComplete(Popup_Base p, int b) {
				assertNull(popup());
				Popup.Show(new Popup_uc124uc815(null));
			}
		}));
		back();
		assertTrue(popup() instanceof Popup_uc124uc815);
		assertEquals(0, turn(m), 0);
		back();
		assertNull(popup());
		assertNotEquals(0, turn(m), 0);
	}
}
