/*
 * Runs one stage strip. The blocks are filled in by the stage maker after fn_초기화. fn_메시지인 then
 * slides the message to the centre, and only the end of that slide starts the run. Each frame
 * onUpdate moves and lifts the unit, tests every block, and at the end calls the scene's matching
 * end method. A hit costs a heart and restarts the run. Losing the last heart fails the stage, or
 * once per game state offers a refill popup first.
 */
package com.allano.Game;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Ad.VideoAds;
import com.allano.Ad.VideoAdsListener;
import com.allano.Assist.G;
import com.allano.Assist.S;
import com.allano.Popup.Popup_ud558ud2b8ucda9uc804;
import com.allano.Scene.Scene_uac8cuc784;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * One 960 x 200 stage strip: the unit runs along the floor (right on the up stage, left on the down stage) and jumps over the blocks.
 * Per frame: m_f속도 px ahead; a jump starts at 점프_속도 px a frame, less 중력 each frame (37 frames, 85 px high).
 */
public class Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 extends CCColorLayer {
	/**
	 * 928 is 960 less the 32 px unit. The up stage ends with the unit flush to the right edge, and
	 * the down stage starts there.
	 */
	public static final float 점프_속도 = 9, 중력 = 0.5f, 끝 = 928;

	Scene_uac8cuc784 m_scene;
	public boolean m_bUp, m_b달리기, m_b점프;
	public ccColor3B m_Color3B;
	public CCLabel m_label메시지 = Cocos2dManager.MakeLabel("", CGSize.make(400, 40), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	public CCSprite m_sprite유닛 = CCSprite.sprite("game/unit.png");
	public CCColorLayer m_layer바닥 = CCColorLayer.node(ccColor4B.ccc4(255, 255, 255, 255), 960, 4);
	public ArrayList<CCSprite> m_블록리스트 = new ArrayList<CCSprite>();
	// m_f거리: how far the unit has run from its start; m_f높이: its height above the floor.
	public float m_f속도 = 5, m_f거리, m_f높이, m_f점프속도;

	public Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4(Scene_uac8cuc784 scene, boolean bUp) {
		super(ccColor4B.ccc4(0, 0, 0, 0), 960, 200);
		m_scene = scene;
		m_bUp = bUp;
		Cocos2dManager.AddChild(this, m_layer바닥, 0, 196);
		Cocos2dManager.AddChild(this, m_sprite유닛);
		Cocos2dManager.AddChild(this, m_label메시지);
	}

	public void fn_초기화() {
		for(CCSprite 블록 : m_블록리스트)
			블록.removeFromParentAndCleanup(true);
		m_블록리스트.clear();
		m_b달리기 = false;
		m_label메시지.stopAllActions();
		m_label메시지.setPosition(m_bUp ? -200 : 1160, 150);
		fn_출발();
	}

	void fn_출발() {
		m_f거리 = 0;
		m_f높이 = 0;
		m_b점프 = false;
		fn_유닛위치();
	}

	float fn_유닛위치() {
		// On the down stage the distance is measured back from 끝. For example, m_f거리 = 100 gives x
		// = 828.
		float x = m_bUp ? m_f거리 : 끝 - m_f거리;
		// +16 moves from the left edge to the centre of the 32 px sprite. A height of 20 puts its
		// bottom at 4, the top of the floor strip.
		m_sprite유닛.setPosition(x + 16, m_f높이 + 20);
		return x;
	}

	public void fn_색깔입히기() {
		m_sprite유닛.setColor(m_Color3B);
		m_layer바닥.setColor(m_Color3B);
		for(CCSprite 블록 : m_블록리스트)
			블록.setColor(m_Color3B);
	}

	public void fn_메시지인() {
		m_label메시지.runAction(CCSequence.actions(CCMoveTo.action(0.5f, CGPoint.ccp(480, 150)), CCCallFunc.action(this, "fn_달리기시작")));
	}

	public void fn_달리기시작() {
		m_b달리기 = true;
	}

	public void onUpdate() {
		if(m_b달리기 == false)
			return;
		// Capped so the unit stops at the edge and the end test below is met in that frame.
		m_f거리 = Math.min(m_f거리 + m_f속도, 끝);
		if(m_b점프) {
			m_f높이 += m_f점프속도;
			m_f점프속도 -= 중력;
			// Landing snaps the unit to the floor. The next jump resets m_f점프속도.
			if(m_f높이 <= 0) {
				m_f높이 = 0;
				m_b점프 = false;
			}
		}
		float x = fn_유닛위치();
		for(CCSprite 블록 : m_블록리스트) {
			// Cocos2dManager placed each block by its left edge, and its position is the centre,
			// so -16 recovers the left edge of the 32 px block.
			float 블록x = 블록.getPosition().x - 16;
			// A hit needs the unit below block height and the two 32 px spans to overlap. For
			// example, x = 100 and a block at 120 overlap because 100 < 152 and 120 < 132.
			if(m_f높이 < 32 && x < 블록x + 32 && 블록x < x + 32) {
				fn_충돌();
				// Leaving here stops the end test from running in the same frame as a hit.
				return;
			}
		}
		if(m_f거리 >= 끝) {
			m_b달리기 = false;
			if(m_bUp)
				m_scene.fn_업스테이지_종료();
			else
				m_scene.fn_다운스테이지_종료();
		}
	}

	void fn_충돌() {
		// fn_출발 puts the unit back at the start, so while hearts remain the run simply continues
		// from there.
		S.G.m_i하트--;
		fn_출발();
		if(S.G.m_i하트 > 0)
			return;
		m_b달리기 = false;
		// Once the flag is set, losing all hearts again fails the stage without a popup.
		if(S.G.m_b충전팝업) {
			m_scene.fn_스테이지_실패();
			return;
		}
		S.G.m_b충전팝업 = true;
		Popup.Show(new Popup_ud558ud2b8ucda9uc804(S.G.m_i게임챌린지, new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// The stage fails on the no button or when PlayAD returns false. A watched video
				// refills the hearts and resumes from the start position fn_출발 already set.
				if(iButton == Popup.BUTTON_YES && VideoAds.GetInstance().PlayAD(new VideoAdsListener() {
					@Override
					public void onVideoView(boolean bSuccess) {
						if(bSuccess) {
							S.G.m_i하트 = G.하트_개수;
							m_b달리기 = true;
						} else
							m_scene.fn_스테이지_실패();
					}
				}))
					return;
				m_scene.fn_스테이지_실패();
			}
		}));
	}

	public void onTouchDown(float x, float y) {
		// Jumps only while running and never while already in the air.
		if(m_b달리기 && m_b점프 == false) {
			m_b점프 = true;
			m_f점프속도 = 점프_속도;
		}
	}

	public void onPause() {
		// Children are paused as well, so the message slide and its start callback wait too.
		pauseSchedulerAndActions();
		for(CCNode 노드 : getChildren())
			노드.pauseSchedulerAndActions();
	}

	public void onResume() {
		resumeSchedulerAndActions();
		for(CCNode 노드 : getChildren())
			노드.resumeSchedulerAndActions();
	}
}
