/*
 * Runs the menu screen: onInit resets the selected challenge and level to 1 and lays out the
 * background, title, a unit box holding a heart, four buttons and a black blind on top. onEnter
 * starts the background, fades the blind, and starts an endless recoloured rotation of the box and
 * a looping heart animation, both paused while a popup is up. Touch up on play switches to scene
 * 3, settings and about open popups behind a restored blind, and the back key asks through a popup
 * before finishing the app.
 */
package com.allano.Scene;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;
import com.allano.Game.Game_ubc31uadf8ub77cuc6b4ub4dc;
import com.allano.Popup.Popup_uc124uc815;
import com.allano.Popup.Popup_uc571uc815ubcf4;
import com.allano.Popup.Popup_uc571uc885ub8cc;
import com.allano.android.AllaNo;

import kr.allano.crazydash.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

public class Scene_uba54uc778uba54ub274 extends Scene_Base {
	int m_iColor;
	
	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
    CCSprite m_sprite타이틀  = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.title_main, 526, 86), "title_main");
    CCSprite m_sprite유니트  = CCSprite.sprite("main/unit_box.png");
    CCSprite m_sprite하트    = CCSprite.sprite("main/heart_1.png");
    
    CCSprite m_sprite플레이  = CCSprite.sprite("main/btn_play.png");
    CCSprite m_sprite설정    = CCSprite.sprite("main/btn_setting.png");
    CCSprite m_sprite게임정보 = CCSprite.sprite("main/btn_about.png");
    CCSprite m_sprite호이플레이 = CCSprite.sprite("main/btn_moregame.png");
	
    CCColorLayer m_layer블라인드  = CCColorLayer.node(ccColor4B.ccBLACK, 960, 540);
    
	@Override
	public void onInit() {
		// The shared challenge and level selection are reset to 1 whenever this scene is built.
		S.G.m_i게임챌린지 = 1;
		S.G.m_i게임레벨   = 1;
		
		Cocos2dManager.AddChild(this, m_백그라운드);
		Cocos2dManager.AddChild(this, m_sprite타이틀, 218, 52);
		
		Cocos2dManager.AddChildCenter(this, m_sprite유니트, 480, 250);
		// The heart is a child of the unit box, so it rotates and scales with it.
		Cocos2dManager.AddChildCenter(m_sprite유니트, m_sprite하트, 86, 86);
		
		Cocos2dManager.AddChild(this, m_sprite플레이, 366, 370);

		Cocos2dManager.AddChild(this, m_sprite설정, 848, 480);
		Cocos2dManager.AddChild(this, m_sprite게임정보, 900, 480);
		Cocos2dManager.AddChild(this, m_sprite호이플레이, 860, 14);
		// Added last so the opaque black layer covers everything until fn_블라인드액션 fades it.
		Cocos2dManager.AddChild(this, m_layer블라인드);
		
		m_sprite유니트.setScale(0.7f);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		
		m_백그라운드.fn_시작();
		fn_블라인드액션();
	
		fn_유니트액션_시작();
		fn_하트액션_시작();
	}
	
	@Override
	public void onPausePopup() {
		// Freezes the box rotation and heart frames while a popup is shown; onResumePopup restarts
		// them where they stopped.
		m_sprite유니트.pauseSchedulerAndActions();
		m_sprite하트.pauseSchedulerAndActions();
	}
	
	@Override
	public void onResumePopup() {
		m_sprite유니트.resumeSchedulerAndActions();
		m_sprite하트.resumeSchedulerAndActions();
	}
	
	@Override
	public void onKeyBack() {
		Popup.Show(new Popup_uc571uc885ub8cc(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// Only the yes button finishes the app; any other result leaves the menu as it is.
				if(iButton == Popup.BUTTON_YES) 
					S.MainActivity.AppFinish();
			}
		}));
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// Checks run in this order and only the first hit gets the press effect.
		if     (TouchDownCheck(m_sprite플레이, x, y))    ButtonDownEffect(m_sprite플레이, true);
		else if(TouchDownCheck(m_sprite설정, x, y))      ButtonDownEffect(m_sprite설정, true);
		else if(TouchDownCheck(m_sprite게임정보, x, y))  ButtonDownEffect(m_sprite게임정보, true);
		else if(TouchDownCheck(m_sprite호이플레이, x, y)) ButtonDownEffect(m_sprite호이플레이, true);
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if     (TouchUpCheck(m_sprite플레이, x, y))      {
			
			AllaNo.Instance().FBLogin();
			
			S.SceneManager.CallScene(3); 	
		}
		else if(TouchUpCheck(m_sprite설정, x, y)) 	    {
			Popup.Show(new Popup_uc124uc815(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					fn_블라인드액션();
				}
			}));
			// The blind goes back to fully black behind the popup, and the popup's completion
			// callback fades it out again in 0.3 seconds.
			m_layer블라인드.setOpacity(255);
		}
		else if(TouchUpCheck(m_sprite게임정보, x, y))	{
			Popup.Show(new Popup_uc571uc815ubcf4(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					fn_블라인드액션();
				}
			}));
			m_layer블라인드.setOpacity(255);
		}
		else if(TouchUpCheck(m_sprite호이플레이, x, y))  {
			AllaNo.Instance().Access(false);
		}
	}
	
	public void fn_블라인드액션() {
		CCFadeOut fadeout = CCFadeOut.action(0.3f);
		m_layer블라인드.runAction(fadeout);
	}
	
	public void fn_유니트액션_시작() {
		final float TIME = 5;
		
		CCRotateBy     rotate = CCRotateBy.action(TIME, 360f);
		// fn_유니트액션_종료 is invoked by name and restarts the rotation
		CCCallFunc     func   = CCCallFunc.action(this, "fn_유니트액션_종료");
		CCSequence     seq    = CCSequence.actions(rotate, func);

		// m_iColor starts at 0, so the first turn uses colour 1, and after 10 it wraps back to 1,
		// giving a new colour every 5 seconds.
		m_iColor ++;
		if(m_iColor > 10) m_iColor = 1;
		m_sprite유니트.setColor(S.G.fn_챌린지컬러(m_iColor));
		// Resetting to 0 keeps the angle from growing by 360 each cycle.
		m_sprite유니트.setRotation(0);
		m_sprite유니트.runAction(seq);
	}
	public void fn_유니트액션_종료() {
		fn_유니트액션_시작();
	}

	public void fn_하트액션_시작() {
		CCAnimation animation = CCAnimation.animation("Heart_Ani");
		for(int i=0;i<6;i++)
			animation.addFrame(String.format("main/heart_%d.png", i+1));
		
		// Six frames over 0.6 seconds is 0.1 seconds each, repeated without end.
		CCAnimate animation액션 = CCAnimate.action(0.6f, animation, true);
		CCRepeatForever repeat = CCRepeatForever.action(animation액션);

		m_sprite하트.runAction(repeat);
	}
}
