/*
 * Shows one card per level on a horizontally scrolling layer, tinted with the colour of the
 * challenge in S.G.m_i게임챌린지. onInit builds the cards, which also picks the starting level, and
 * onEnter fades out the black blind and slides the layer to that level. A drag moves the layer
 * with the finger, and on release either steps m_i레벨 by one and snaps the layer to it, or, for a
 * tap, opens the touched card: an unlocked card stores its level in S.G.m_i게임레벨 and switches to
 * scene 5, a locked one shows a popup.
 */
package com.allano.Scene;

import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.G;
import com.allano.Assist.S;
import com.allano.Game.Game_ubc31uadf8ub77cuc6b4ub4dc;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;
import com.allano.Popup.Popup_uc7a0uae40_ub808ubca8;

import java.util.ArrayList;

import kr.allano.crazydash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Scene_ub808ubca8 extends Scene_Base {
	static public final int 레벨_가로 = 510;
	static public final int 스크롤_X  = 226;

	boolean m_bMovePos;
	float   m_fDownX;
	float   m_fPrevX;
	/**
	 * Starts at the layer's resting x for level 1, which is why onEnter only slides the layer when
	 * a later level is selected.
	 */
	float   m_fDrawX = 스크롤_X;
	float   m_fUpX;
	float   m_fDrag;
	/**
	 * Selected level, counted from 1; fn_스크롤레이어_위치조정 derives the scroll position from it.
	 */
	int     m_i레벨;

	
	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
    CCSprite m_sprite이전 = CCSprite.sprite("sub/btn_back.png");
    CCColorLayer m_layer스크롤  = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), 레벨_가로*G.레벨_개수, 540);
    CCColorLayer m_layer블라인드 = CCColorLayer.node(ccColor4B.ccBLACK, 960, 540);

    ArrayList<CCSprite> m_레벨리스트 = new ArrayList<CCSprite>();
    
	ccColor3B m_color;

	public Scene_ub808ubca8() {
		m_color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_i레벨 = S.G.m_i게임레벨;
	}

	@Override
	public void onInit() {

		// Cards are built for levels 1 to G.레벨_개수 in order, so m_레벨리스트 ends up in level order and
		// the last open level overwrites the m_i레벨 set by the constructor.
		for(int i=0;i<G.레벨_개수;i++)		
			fn_레벨레이어_만들기(i+1);
		
		Cocos2dManager.AddChild(this, m_백그라운드);
		Cocos2dManager.AddChild(this, m_layer스크롤, 스크롤_X, 0);

		Cocos2dManager.AddChild(this, m_sprite이전, 16, 12);
	    
		CCSprite 타이틀 = (CCSprite) Cocos2dManager.AddChild(this, String.format("level/level_%d.png", S.G.m_i게임챌린지), 254, 40);
		
		// Added after every other child so the black blind covers the whole scene until it fades.
		Cocos2dManager.AddChild(this, m_layer블라인드);

		타이틀.setColor(m_color);
		Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작(S.G.m_i게임챌린지);
	}

	@Override
	public void onEnter() {
		super.onEnter();
				
		m_백그라운드.fn_시작();
		fn_블라인드액션();

		if(m_i레벨 > 1)
			fn_스크롤레이어_위치조정();
	}

	@Override
	public void onKeyBack() {
		S.SceneManager.CallScene(3);
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

        if(TouchDownCheck(m_sprite이전, x, y)) ButtonDownEffect(m_sprite이전, true);
        else {
			CGPoint pt = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));

    		m_bMovePos = true;
    		m_fDrag    = 0;
    		
    		m_fDownX = pt.x;
    		m_fPrevX = pt.x;
        }
	}

	@Override
	public void onTouchMove(float x, float y) {
		super.onTouchMove(x, y);

		if(m_bMovePos) {
			CGPoint pt = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));

			// Moves by the change since the last event rather than from the down point, so the
			// layer follows the finger.
			m_fDrawX += pt.x-m_fPrevX;
    		m_fPrevX  = pt.x;
    		
    		Cocos2dManager.SetPosition(this, m_layer스크롤, m_fDrawX, 0);
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
        if(TouchUpCheck(m_sprite이전, x, y)) onKeyBack();
        else {
    		if(m_bMovePos) {
    			CGPoint pt = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));

    			m_bMovePos = false;
        		m_fUpX  = pt.x;
    			
    			// A leftward drag of more than 200 pixels advances one level and a rightward one
    			// goes back one, kept within 1 to G.레벨_개수; shorter drags keep the level. E.g. down
    			// at 600, up at 350 gives 250 and moves from level 2 to 3.
    			if(m_fDownX > m_fUpX) {
    				m_fDrag = Math.abs(m_fDownX - m_fUpX);
    				if(m_fDrag>200) {
    					m_i레벨++;
    					if(m_i레벨 > G.레벨_개수) m_i레벨 = G.레벨_개수;
    				}
    			}else{
    				m_fDrag = Math.abs(m_fUpX - m_fDownX);
    				if(m_fDrag>200) {
    					m_i레벨--;
    					if(m_i레벨 < 1) m_i레벨 = 1;
    				}
    			}
    				
    			// Snaps the layer back to a card even when the level did not change, undoing a
    			// short drag.
    			fn_스크롤레이어_위치조정();
            }
    		
    		// A drag over 50 pixels is not a tap, so no card is opened.
    		if (m_fDrag > 50) return;
    		
	        for(CCSprite sprite : m_레벨리스트){
	        	if(Cocos2dManager.TouchCheck(sprite, x, y)){
	    			Manager_uc0acuc6b4ub4dc.fn_버튼사운드();
	    			// a negative tag marks a locked level
	        		if(sprite.getTag()<0){
	        			Popup.Show( new Popup_uc7a0uae40_ub808ubca8(S.G.m_i게임챌린지, null) );
	        			return;
	        		}
	        			
	        		// The tag of an unlocked card is its level number, stored as the selection
	        		// before switching to scene 5.
	        		S.G.m_i게임레벨 = sprite.getTag();
	        		S.SceneManager.CallScene(5);
	        		
	        		break;
	        	}
	        }
        }
	}
	
	public void fn_블라인드액션() {
		CCFadeOut fadeout = CCFadeOut.action(0.3f);
		m_layer블라인드.runAction(fadeout);
	}
	

	public void fn_스크롤레이어_위치조정() {
		// Level 1 rests at 226 and each later level shifts the layer left by 510, e.g. level 3
		// gives 226 - 2*510 = -794, so that card at 152 + 1020 = 1172 in the layer shows at 378;
		// the move takes 0.2 seconds and keeps y.
		m_fDrawX = 스크롤_X - (m_i레벨-1)*레벨_가로;
		
		CCMoveTo move = CCMoveTo.action(0.2f, CGPoint.ccp(m_fDrawX, m_layer스크롤.getPosition().y));
		m_layer스크롤.runAction(move);
	}
	
	public void fn_레벨레이어_만들기(int nLevel) {
		int nChallenge = S.G.m_i게임챌린지;
		ccColor3B color = S.G.fn_챌린지컬러(nChallenge);
		int nGetScore = S.G.fn_레벨점수(nChallenge, nLevel);
		
		// A score of -2 is treated as locked, -1 as open with no score yet, and 0 or more as an
		// earned score; these cases choose the artwork, tag, score text and new mark below.
		boolean bClose   = (nGetScore == -2);
		boolean bAlready = (nGetScore > -1 );
		boolean bOpen    = (nGetScore == -1 );
		
		CCSprite sprite;
		if(bClose)
			sprite = CCSprite.sprite("level/challenge_lock.png"); 
		else
			sprite = CCSprite.sprite("level/challenge_play.png");
	    
	    sprite.setColor(color);
		
	    if(bClose) sprite.setTag(-nLevel);
	    else       sprite.setTag(nLevel);
	    
	    Cocos2dManager.AddChild(m_layer스크롤, sprite, 152+(nLevel-1)*레벨_가로, 150);
	    
	    if(bClose == false) {
	    	CCLabel label = Cocos2dManager.MakeLabel(fn_획득별(nChallenge, nLevel), CGSize.make(198,30), CCLabel.TextAlignment.CENTER, 30, color);
	    	Cocos2dManager.AddChild(sprite, label, 0, 22);
	    }

	    CCLabel label레벨 = Cocos2dManager.MakeLabel(S.GetString(R.string.level), CGSize.make(198,24), CCLabel.TextAlignment.CENTER, 20, color); 
	    Cocos2dManager.AddChild(sprite, label레벨, 0, 68);
	    
	    CCLabel labelLevel = Cocos2dManager.MakeLabel(Integer.toString(nLevel), CGSize.make(198,76), CCLabel.TextAlignment.CENTER, 76,color);	    
	    Cocos2dManager.AddChild(sprite, labelLevel, 0, 98);
	    
	    CCSpriteNum spn = CCSpriteNum.sprite("font/num_result.png", 18, 22,2,216);
	    
	    spn.AddChar(" :Hx");
	    spn.SetText(String.format("Hx%d", (bAlready ? nGetScore : 0)));
	    spn.SetColor(color);
	    
	    Cocos2dManager.AddChild(m_layer스크롤, spn, 144+(nLevel-1)*레벨_가로, 356);
	    
	    if(bOpen) {
	    	CCSprite mark = (CCSprite) Cocos2dManager.AddChild(m_layer스크롤, "level/mark_new3.png", 350+(nLevel-1)*레벨_가로, 142);
	    	mark.runAction(Cocos2dManager.MakeActionBlinkForever(0.5f, 1));
	    }
	    
	    m_레벨리스트.add(sprite);
	    
	    // An open level becomes the selection, so the scene opens on the newest playable card.
	    if(bOpen)
	    	m_i레벨 = nLevel;
	}
	
	public String fn_획득별(int nChallenge, int nLevel) {
		String szStar;
		int    nStar = S.G.fn_레벨별점(nChallenge, nLevel);
		
		// Values other than 0, 1 and 2 give three filled stars.
		if(nStar == 0)      szStar = "☆☆☆";
		else if(nStar == 1) szStar = "★☆☆";
		else if(nStar == 2) szStar = "★★☆";
		else                szStar = "★★★";
		
		return szStar;
	}
}
