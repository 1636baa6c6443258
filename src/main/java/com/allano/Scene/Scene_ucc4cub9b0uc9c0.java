/*
 * Shows one panel per challenge, each 510 px wide, side by side in a scroll layer, with a back
 * button and a black cover that fades out on entry. onInit builds the panels, puts each playable
 * box and leaderboard button in two lists, and leaves m_i챌린지 on the highest open challenge. Touch
 * down and move drag the layer with the finger. Touch up snaps it to a panel, moving one challenge
 * when the drag exceeds 200 px. When the drag is 50 px or less, the touch is treated as a tap on a
 * box or leaderboard button.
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
import com.allano.Popup.Popup_uc7a0uae40_ub9acub354ubcf4ub4dc;
import com.allano.Popup.Popup_uc7a0uae40_ucc4cub9b0uc9c0;

import java.util.ArrayList;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Scene_ucc4cub9b0uc9c0 extends Scene_Base
{
	/**
	 * 스크롤_X is the layer's x when challenge 1 is in view, and each later challenge shifts it left
	 * by 챌린지_가로.
	 */
	public static final int 스크롤_X = 226;
	public static final int 챌린지_가로 = 510;
	
	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
	CCSprite m_sprite이전 = CCSprite.sprite("sub/btn_back.png");
	
	/**
	 * Transparent and wide enough to hold every challenge panel in a row.
	 */
	CCColorLayer m_layer스크롤 = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0), G.챌린지_개수 * 챌린지_가로, 540);
	CCColorLayer m_layer블라인드 = CCColorLayer.node(ccColor4B.ccBLACK, 960, 540);
	ArrayList<CCSprite> m_챌린지리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_리더보드리스트 = new ArrayList<CCSprite>();
	
	/**
	 * Field initialization runs before onInit, so the challenge-building loop can still overwrite
	 * this with an open challenge.
	 */
	int m_i챌린지 = S.G.m_i게임챌린지;

    public void onInit()
    {
    	for (int i = 0; i < G.챌린지_개수; i++)
    		fn_챌린지레이어_만들기(i + 1, false);
    	
    	Cocos2dManager.AddChild(this, m_백그라운드);
    	Cocos2dManager.AddChild(this, m_layer스크롤, 스크롤_X, 0);
    	Cocos2dManager.AddChild(this, m_sprite이전, 16, 12);
    	// Added last so the full-screen black layer draws above everything until its fade-out
    	// finishes.
    	Cocos2dManager.AddChild(this, m_layer블라인드);
    	
    	// Plays the music for whichever challenge the loop above left selected.
    	Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작(m_i챌린지);
    }
    public void onEnter()
    {
        super.onEnter();
        
        m_백그라운드.fn_시작();
        fn_블라인드액션();
        // The layer is added at 스크롤_X, which is already challenge 1's position, so only later
        // challenges need the move.
        if (m_i챌린지 > 1)
        {
        	fn_스크롤레이어_위치조정();
        }
    }

    public void onKeyBack()
    {
    	S.SceneManager.CallScene(2);
    }
    
    boolean m_bMovePos;
    /**
     * Mirrors the scroll layer's x and starts where onInit placed it.
     */
    float m_fDrawX = 스크롤_X;
    float m_fPrevX;
    float m_fDownX;
    float m_fUpX;
    float m_fDrag;
    
    public void onTouchDown(float x, float y)
    {
    	super.onTouchDown(x, y);
    	// A press on the back button returns before the drag fields are reset, so m_fDrag keeps
    	// its value from the previous gesture.
    	if(TouchDownCheck(m_sprite이전, x, y))
    	{
    		ButtonDownEffect(m_sprite이전, true);
    		return;
    	}
    	
    	CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));
    	m_bMovePos = true;
    	m_fDrag = 0;
    	m_fDownX = pos.x;
    	m_fPrevX = pos.x;
    }
    
    public void onTouchMove(float x, float y)
    {
    	super.onTouchMove(x, y);
    	if (m_bMovePos)
    	{
        	CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));
			// Adds only the change since the last move event, so the layer follows the finger with
			// no clamping; the snap happens on touch up.
			m_fDrawX += pos.x - m_fPrevX;
			m_fPrevX = pos.x;
			Cocos2dManager.SetPosition(this, m_layer스크롤, m_fDrawX, 0);
    	}
    }
    
    public void onTouchUp(float x, float y)
    {
    	super.onTouchUp(x, y);
    	if(TouchUpCheck(m_sprite이전, x, y))
    	{
    		onKeyBack();
    		return;
    	}
    	
    	if (m_bMovePos)
    	{
        	CGPoint pos = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x,y));
			m_bMovePos = false;
			m_fUpX = pos.x;
			
			// A leftward swipe moves to the next challenge; for example, down at 700 and up at 450
			// gives a drag of 250, which passes 200.
			if (m_fDownX > m_fUpX)
			{
				m_fDrag = Math.abs(m_fDownX - m_fUpX);
				if (m_fDrag > 200)
				{
					m_i챌린지++;
					// Clamps at the last challenge and restarts the music only when the index
					// actually changed.
					if (m_i챌린지 > G.챌린지_개수)
						m_i챌린지 = G.챌린지_개수;
					else
						Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작(m_i챌린지);
				}
			}
			else
			{
				m_fDrag = Math.abs(m_fUpX - m_fDownX);
				if (m_fDrag > 200)
				{
					m_i챌린지--;
					if (m_i챌린지 < 1)
						m_i챌린지 = 1;
					else
						Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작(m_i챌린지);
				}
			}
			
			// Runs even for short drags, so a drag under 200 px springs back to the current panel.
			fn_스크롤레이어_위치조정();
    	}
    	
    	// A drag over 50 px is not a tap, so nothing is opened.
    	if (m_fDrag > 50)
    		return;
    	
    	for (CCSprite i : m_챌린지리스트)
    	{
    		if (Cocos2dManager.TouchCheck(i, x, y))
    		{
    			Manager_uc0acuc6b4ub4dc.fn_버튼사운드();
    			// A negative tag marks a locked challenge, and the popup receives the positive
    			// number.
    			if (i.getTag() < 0)
    			{
    				Popup.Show(new Popup_uc7a0uae40_ucc4cub9b0uc9c0(-i.getTag(), null));
    			}
    			else
    			{
    				S.G.m_i게임챌린지 = i.getTag();
    				S.SceneManager.CallScene(4);
    			}
    			break;
    		}
    	}
    	
    	for (CCSprite i : m_리더보드리스트)
    	{
    		if (Cocos2dManager.TouchCheck(i, x, y))
    		{
    			Manager_uc0acuc6b4ub4dc.fn_버튼사운드();
    			Popup.Show(new Popup_uc7a0uae40_ub9acub354ubcf4ub4dc(i.getTag(), null));
    			break;
    		}
    	}
    }
    
    public void fn_블라인드액션()
	{
    	CCFadeOut fadeOut = CCFadeOut.action(0.3f);
    	m_layer블라인드.runAction(fadeOut);
	}
    
    public void fn_스크롤레이어_위치조정()
    {
		// For example, challenge 3 gives 226 - 2 * 510 = -794.
		m_fDrawX = 스크롤_X - (m_i챌린지 - 1) * 챌린지_가로;
		CCMoveTo moveTo = CCMoveTo.action(0.2f, CGPoint.ccp(m_fDrawX, m_layer스크롤.getPosition().y));
		m_layer스크롤.runAction(moveTo);
    }
    
    /**
     * Lays out one challenge at x offset (challenge - 1) * 510 in the scroll layer. With 커밍순 set,
     * the lock box is not added to either list, so it never reacts to taps.
     */
    public void fn_챌린지레이어_만들기(int 챌린지, boolean 커밍순)
    {
		ccColor3B color = S.G.fn_챌린지컬러(챌린지);
		
		// %02d pads the number, so challenge 3 loads level/music_03.png.
		CCSprite 배경음 = (CCSprite)Cocos2dManager.AddChild(m_layer스크롤, String.format("level/music_%02d.png", 챌린지), (챌린지 - 1) * 챌린지_가로 + 92, 54);
		배경음.setColor(color);
		CCSprite 타이틀 = (CCSprite)Cocos2dManager.AddChild(m_layer스크롤, String.format("level/level_%d.png", 챌린지), (챌린지 - 1) * 챌린지_가로 + 96, 82);
		타이틀.setColor(color);
		타이틀.setScale(0.7f);
				
		if (커밍순)
		{
			CCSprite 박스 = CCSprite.sprite("level/challenge_lock.png");
			박스.setColor(color);
			
			CCSprite 텍스트 = (CCSprite)Cocos2dManager.AddChild(박스, "level/text_commingsoon.png", 52, 85);
			텍스트.setColor(color);
			
			Cocos2dManager.AddChild(m_layer스크롤, 박스, (챌린지 - 1) * 챌린지_가로 + 152, 150);
		}
		else
		{
			// A first-level score of -2 marks the challenge locked, and a last-level score of 0 or
			// more marks it complete; the lock test is checked first when picking the box image.
			boolean 잠김 = S.G.m_arr레벨점수[챌린지 - 1][0] == -2;
			boolean 완료 = S.G.m_arr레벨점수[챌린지 - 1][G.레벨_개수 - 1] > -1;
			boolean 오픈 = !잠김 && !완료;

			CCSprite 박스;
			if (잠김)
				박스 = CCSprite.sprite("level/challenge_lock.png");
			else if (완료)
				박스 = CCSprite.sprite("level/challenge_complete.png");
			else
				박스 = CCSprite.sprite("level/challenge_play.png");
			박스.setColor(color);
			if (잠김)
				박스.setTag(-챌린지);
			else
				박스.setTag(챌린지);
			Cocos2dManager.AddChild(m_layer스크롤, 박스, (챌린지 - 1) * 챌린지_가로 + 152, 150);

			if (오픈 || 완료)
			{
				CCSprite 플레이 = (CCSprite)Cocos2dManager.AddChild(박스, "level/text_play.png", 52, 85);
				플레이.setColor(color);
			}
			else
			{
				CCSprite 락 = (CCSprite)Cocos2dManager.AddChild(박스, "level/text_lock.png", 52, 85);
				락.setColor(color);
			}
			
			int score = S.G.fn_챌린지점수(챌린지);
			
			// The text is drawn with the glyphs registered by AddChar, so the "Hx" prefix below
			// must be among them.
			CCSpriteNum 점수 = CCSpriteNum.sprite("font/num_result.png", 18,22,2,216);
			점수.AddChar(" :Hx");
			점수.SetText(String.format("Hx%d",score));
			점수.SetColor(color);
			
			CCSprite 리더보드 = CCSprite.sprite("level/btn_leaderboard.png");
			리더보드.setColor(color);
			리더보드.setTag(챌린지);
			Cocos2dManager.AddChild(리더보드, 점수, 4, 20);
			Cocos2dManager.AddChild(m_layer스크롤, 리더보드, (챌린지 - 1) * 챌린지_가로 + 140, 396);
			
			// A first-level score of exactly -1 adds a mark that blinks forever.
			if (S.G.m_arr레벨점수[챌린지 - 1][0] == -1)
			{
				CCSprite 마크 = (CCSprite)Cocos2dManager.AddChild(m_layer스크롤, "level/mark_new3.png", (챌린지 - 1) * 챌린지_가로 + 404, 86);
				마크.runAction(Cocos2dManager.MakeActionBlinkForever(0.5f, 1));
			}
			
			// Only these lists are scanned in onTouchUp, so they hold exactly the tappable
			// sprites.
			m_챌린지리스트.add(박스);
			m_리더보드리스트.add(리더보드);
			
			// Challenges are built in ascending order, so the highest open one wins; if none is
			// open, the previous value stays.
			if (오픈)
				m_i챌린지 = 챌린지;
		}
    }
}
