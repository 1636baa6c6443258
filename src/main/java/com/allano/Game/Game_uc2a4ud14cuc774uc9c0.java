package com.allano.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;

import kr.allano.crazydash.R;

import org.cocos2d.nodes.CCSprite;

/**
 * Makes a stage from the current level's layout string: one character a 32 px slot in the running direction, '#' a block.
 */
public class Game_uc2a4ud14cuc774uc9c0 {
	private static Game_uc2a4ud14cuc774uc9c0 m_instance;

	public static Game_uc2a4ud14cuc774uc9c0 GetInstance() {
		if(m_instance == null)
			m_instance = new Game_uc2a4ud14cuc774uc9c0();
		return m_instance;
	}

	public String Make메시지(boolean bUp) {
		String 메시지 = S.GetString(R.string.challenge) + " " + S.G.m_i게임챌린지;
		return bUp ? 메시지 + " ▶▶▶" : "◀◀◀ " + 메시지;
	}

	public void fn_스테이지_만들기(Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 layer, boolean bUp) {
		int 챌린지 = S.G.m_i게임챌린지;
		String 이름 = "ch" + 챌린지 + "_lv" + S.G.m_i게임레벨 + "_";
		int id = bUp ? 0 : fn_아이디(이름 + "d");
		if(id == 0)
			id = fn_아이디(이름 + "u");
		String 배치 = S.GetString(id);
		// Challenges 1-3 run 5 px a frame, 4-6 run 6, 7 runs 7.
		layer.m_f속도 = 5 + (챌린지 - 1) / 3;
		for(int i = 0; i < 배치.length(); i++) {
			if(배치.charAt(i) == '#')
				layer.m_블록리스트.add((CCSprite)Cocos2dManager.AddChild(layer, "game/block.png", bUp ? i * 32 : Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4.끝 - i * 32, 164));
		}
	}

	int fn_아이디(String 이름) {
		try {
			return R.string.class.getField(이름).getInt(null);
		} catch(Exception e) {
			return 0;
		}
	}
}
