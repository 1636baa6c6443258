/*
 * Builds and runs the end-of-level result dialog. The constructor keeps this run's S.G.m_i하트 as
 * the level score when it beats the stored one, opens the next level on success, and lays out a
 * dimmed 960×540 layer holding the title, score bar, star slots, best and current counts and
 * buttons, tinted with the challenge colour. onEnter plays the result sound and fades a black
 * blind, and on success it schedules fn_성공액션, which pops the title and reveals up to three hidden
 * stars by rank. The touch handlers highlight a pressed button, and on release they set m_iButton
 * and close.
 */
package com.allano.Popup;

import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;
import com.allano.Scene.Scene_uac8cuc784;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base {
	
	/**
	 * Root of the dialog: every other sprite and font field is added to this layer, not to the
	 * popup itself.
	 */
	CCColorLayer m_sprite팝업;
	
	CCSprite m_sprite스코어바;
	CCSprite m_sprite레벨화면;
	CCSprite m_sprite다시하기;
	/**
	 * Set to null on failure, and every later use checks for null, so the failure layout has only
	 * two buttons and no next-level touch target.
	 */
	CCSprite m_sprite다음레벨;
	
	CCSprite m_sprite타이틀;
	/**
	 * Filled stars start hidden, centred on the matching star_back sprites, and only fn_성공액션
	 * reveals them.
	 */
	CCSprite m_sprite스타1;
	CCSprite m_sprite스타2;
	CCSprite m_sprite스타3;
	CCSprite m_sprite스타백1;
	CCSprite m_sprite스타백2;
	CCSprite m_sprite스타백3;
	CCSprite m_sprite결과텍스트;
	CCSpriteNum m_font베스트;
	CCSpriteNum m_font점수;

	public Popup_uac8cuc784uacb0uacfc(Scene_uac8cuc784 scene, PopupListener listener) {
		super(0, 0, listener);

		m_sprite팝업 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 150), 960, 540);
		
		m_sprite스코어바 =CCSprite.sprite("popup/score_bar.png");
		m_sprite레벨화면 =CCSprite.sprite("popup/btn_menu2.png");
		m_sprite다시하기 =CCSprite.sprite("popup/btn_retry.png");
		m_sprite다음레벨 =CCSprite.sprite("popup/btn_nextstage.png");
		
		m_sprite스타1 =CCSprite.sprite("popup/star.png");
		m_sprite스타2 =CCSprite.sprite("popup/star.png");
		m_sprite스타3 =CCSprite.sprite("popup/star.png");
		m_sprite스타백1 =CCSprite.sprite("popup/star_back.png");
		m_sprite스타백2 =CCSprite.sprite("popup/star_back.png");
		m_sprite스타백3 =CCSprite.sprite("popup/star_back.png");
		m_sprite결과텍스트 =CCSprite.sprite("popup/text_result.png");
	
		m_font베스트 = CCSpriteNum.sprite("font/num_best2.png", 18, 22, 1);
		m_font점수 = CCSpriteNum.sprite("font/num_result.png", 18, 22, 1);
		
		// Keeps the larger of the stored score and this run's count for the same challenge and
		// level. For example, stored 2 with 3 now stores 3, while stored 3 with 2 or 3 leaves the
		// stored value alone.
		int iOld레벨점수 = S.G.fn_레벨점수(S.G.m_i게임챌린지, S.G.m_i게임레벨);
		if(S.G.m_i하트 > iOld레벨점수 )
			S.G.fn_레벨점수_세팅(S.G.m_i게임챌린지, S.G.m_i게임레벨, S.G.m_i하트);
		
		if(S.G.m_b성공)	//성공
		{
				S.G.fn_다음레벨_오픈();
				
				m_sprite타이틀 =CCSprite.sprite("popup/text_perfect.png");
				m_sprite다시하기 =CCSprite.sprite("popup/btn_retry.png");
				m_sprite다음레벨 =CCSprite.sprite("popup/btn_nextstage.png");
				
				// The title and filled stars start at 0.8 only on success, and fn_성공액션 scales them
				// to end at 1.0.
				m_sprite타이틀.setScale(0.8f);
				m_sprite스타1.setScale(0.8f);
				m_sprite스타2.setScale(0.8f);
				m_sprite스타3.setScale(0.8f);
		}
		else
		{
			m_sprite타이틀 =CCSprite.sprite("popup/text_fail.png");
			m_sprite다시하기 =CCSprite.sprite("popup/btn_retry2.png");
			m_sprite다음레벨 = null;
		}
		
		
		m_font베스트.AddChar(" :Hx"); 
		// The array is indexed from zero with the challenge and level numbers minus one, so both
		// must be at least 1. It is read after the possible update above.
		m_font베스트.SetText(String.format("Hx%d", S.G.m_arr레벨점수[S.G.m_i게임챌린지-1][S.G.m_i게임레벨-1]));
		m_font점수.AddChar(" :Hx"); 
		m_font점수.SetText(String.format("Hx%d", S.G.m_i하트));

		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);     
	
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite타이틀, 480, 62);
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite스코어바, 0, 120);

		// The star slots sit 114 apart (366, 480, 594) on one row, and each filled star below is
		// centred on the same point as its back.
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타백1, 366, 176);
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타백2, 480, 176);
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타백3, 594, 176);
	
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타1, 366, 176).setVisible(false);
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타2, 480, 176).setVisible(false);
		Cocos2dManager.AddChildCenter(m_sprite팝업, m_sprite스타3, 594, 176).setVisible(false);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite결과텍스트, 298, 260);
		Cocos2dManager.AddChild(m_sprite팝업, m_font베스트, 658, 266);
		Cocos2dManager.AddChild(m_sprite팝업, m_font점수, 658, 310);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite레벨화면, 330, 362);
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite다시하기, 403, 362);
		if(m_sprite다음레벨 != null)
			Cocos2dManager.AddChild(m_sprite팝업, m_sprite다음레벨, 521, 362);
		
		// One challenge colour tints the bar, star backs, result text, both counts and the
		// buttons. The title and filled stars keep their own colours.
		ccColor3B color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_sprite스코어바.setColor(color); 
		m_sprite스타백1.setColor(color); 
		m_sprite스타백2.setColor(color); 
		m_sprite스타백3.setColor(color); 
		m_sprite결과텍스트.setColor(color); 
		m_font베스트.SetColor(color); 
		m_font점수.SetColor(color); 
		m_sprite레벨화면.setColor(color); 
		m_sprite다시하기.setColor(color); 
		if(m_sprite다음레벨 != null)
			m_sprite다음레벨.setColor(color); 

	}

	@Override
	public void onEnter() {
		super.onEnter();

		Manager_uc0acuc6b4ub4dc.fn_결과사운드();
		
		fn_블라인드액션();
		

		if(S.G.m_b성공)	//성공
		{
			// The 0.3 s delay equals the blind's 0.3 s fade, so the success animation starts as
			// the fade ends. On failure nothing is scheduled, so the stars stay hidden.
			CCDelayTime delay = CCDelayTime.action(0.3f);
			// fn_성공액션 is invoked by name
			CCCallFunc pCallFunc = CCCallFunc.action(this, "fn_성공액션");
			CCSequence seq = CCSequence.actions(delay, pCallFunc);
			runAction(seq);
		}
		
	}
		
	/**
	 * Empty override: pressing back runs no code in this class, which closes only through its
	 * buttons.
	 */
	@Override
	public void onKeyBack() {

	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
	
		// The checks run in order, so only the first button hit gets the press effect. The null
		// test keeps a failed result away from the absent next-level button.
		if(TouchDownCheck(m_sprite레벨화면, x, y))
			ButtonDownEffect(m_sprite레벨화면, true);
		else if(TouchDownCheck(m_sprite다시하기, x, y))
			ButtonDownEffect(m_sprite다시하기, true);
		else if(m_sprite다음레벨 != null && TouchDownCheck(m_sprite다음레벨, x, y))
			ButtonDownEffect(m_sprite다음레벨, true);

	}

	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);

		// The level-screen button closes with m_iButton as it already is. The other two set it
		// before onClose, so the chosen code is in place when closing runs.
		if(TouchUpCheck(m_sprite레벨화면, x, y)){
			onClose();
		}
		else if(TouchUpCheck(m_sprite다시하기, x, y)){
			
			m_iButton = Popup.BUTTON_SPECIAL;
			onClose();
		}
		else if(m_sprite다음레벨 != null && TouchUpCheck(m_sprite다음레벨, x, y)){
			
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}

	}
	
	public void fn_블라인드액션()
	{
			
		// A black layer at the dialog origin fades out over 0.3 s. It is added in onEnter, after
		// the constructor's children.
		CCColorLayer pBlind = CCColorLayer.node(ccColor4B.ccBLACK, 410, 298);  
		Cocos2dManager.AddChild(this, pBlind, DLG_X, DLG_Y); 
		CCFadeOut pFadeOut = CCFadeOut.action(0.3f);
		pBlind.runAction(pFadeOut);
	}
	
	public void fn_성공액션()
	{
		{
		CCScaleTo pScale0 = CCScaleTo.action(0.3f, 1.5f);
		CCScaleTo pScale1 = CCScaleTo.action(0.3f, 1.0f);
		CCSequence seq = CCSequence.actions(pScale0, pScale1);
		m_sprite타이틀.runAction(seq);
		}
		
		// The number of stars shown equals the rank, up to three. A rank of 2 reveals stars 1 and
		// 2 and leaves 3 hidden, and a rank of 0 or less shows none.
		int iRank = S.G.fn_레벨별점(S.G.m_i하트);
	
		if(iRank >0)
		{
			// Delays of 0.6, 1.0 and 1.4 s stagger the stars 0.4 s apart. Each appears, then pops
			// to 1.5 and back to 1.0 over 0.4 s. Counted from onEnter, the first one shows at 0.9
			// s.
			CCDelayTime delay = CCDelayTime.action(0.6f);
			CCShow pShow = CCShow.action();
			CCScaleTo pScale0 = CCScaleTo.action(0.2f, 1.5f);
			CCScaleTo pScale1 = CCScaleTo.action(0.2f, 1.0f);
			CCSequence seq = CCSequence.actions(delay, pShow, pScale0, pScale1);
			m_sprite스타1.runAction(seq);
		}
		if(iRank > 1)
		{
			CCDelayTime delay = CCDelayTime.action(1.0f);
			CCShow pShow = CCShow.action();
			CCScaleTo pScale0 = CCScaleTo.action(0.2f, 1.5f);
			CCScaleTo pScale1 = CCScaleTo.action(0.2f, 1.0f);
			CCSequence seq = CCSequence.actions(delay, pShow, pScale0, pScale1);
			m_sprite스타2.runAction(seq);

		}
		if(iRank > 2)
		{
			CCDelayTime delay = CCDelayTime.action(1.4f);
			CCShow pShow = CCShow.action();
			CCScaleTo pScale0 = CCScaleTo.action(0.2f, 1.5f);
			CCScaleTo pScale1 = CCScaleTo.action(0.2f, 1.0f);
			CCSequence seq = CCSequence.actions(delay, pShow, pScale0, pScale1);
			m_sprite스타3.runAction(seq);

		}
	}

}
