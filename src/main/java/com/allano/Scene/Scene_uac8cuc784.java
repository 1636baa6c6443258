/*
 * Runs one round of the game as a scene: a background, two stage objects stacked vertically,
 * header labels, a pause button and two sets of three arrows that blink to mark the active stage.
 * Play moves through m_i상태 from NONE to 업스테이지 to 다운스테이지: the ready popup calls fn_게임시작, and
 * fn_업스테이지_종료, fn_다운스테이지_종료 and fn_스테이지_실패 are public entry points that advance or end the round.
 * Each frame, onUpdate advances the elapsed timer and forwards only to the active stage, and
 * touches are routed the same way. The pause, result and ready popups use their button code to
 * choose between resuming, rebuilding the round with fn_게임초기화, going to level selection and moving
 * to the next level. Round state such as hearts, success and the ad count lives in fields on S.G,
 * which this scene resets or reads.
 */
package com.allano.Scene;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Ad.AdAdlib;
import com.allano.Assist.G;
import com.allano.Assist.S;
import com.allano.Game.Game_ubc31uadf8ub77cuc6b4ub4dc;
import com.allano.Game.Game_uc2a4ud14cuc774uc9c0;
import com.allano.Game.Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4;
import com.allano.Popup.Popup_uac8cuc784uacb0uacfc;
import com.allano.Popup.Popup_uac8cuc784uc900ube44;
import com.allano.Popup.Popup_uc77cuc2dcuc815uc9c0;

import kr.allano.crazydash.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_uac8cuc784 extends Scene_Base
{
	/* 상태값 */
	public static final int NONE = 0;
	/**
	 * m_i상태 takes one of these three values; 업스테이지 and 다운스테이지 choose which stage gets updates and
	 * touches and which arrow set blinks, while NONE stops the timer, stage updates, touch
	 * forwarding and blinking.
	 */
	public static final int 업스테이지 = 1;
	public static final int 다운스테이지 = 2;
	
	/**
	 * Seconds of active play; reset to 0 by fn_게임초기화 and advanced only in onUpdate while not
	 * paused and a stage is active.
	 */
	float m_f타이머;
	public int m_i시, m_i분, m_i초;
	
	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
	CCSprite m_sprite일시정지, m_sprite화살표1, m_sprite화살표2, m_sprite화살표3, m_sprite화살표4, m_sprite화살표5, m_sprite화살표6;
	CCLabel	m_label챌린지, m_label레벨, m_label현재점수;
	/**
	 * Two stage objects built with this scene as owner; the boolean separates the one placed at y
	 * 60 from the one at y 260, and the same flag is passed to Make메시지 and fn_스테이지_만들기.
	 */
	Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4 m_업스테이지=new Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4(this, true), m_다운스테이지=new Game_uc2a4ud14cuc774uc9c0ub808uc774uc5b4(this, false);

	int m_i상태;
	/**
	 * Set by every pause path and cleared by the resume paths; the guards on it keep scheduler
	 * pause and resume calls from being doubled.
	 */
	boolean m_b일시정지;
	/**
	 * Blink phase from 0 to 3 used by fn_화살표카운트.
	 */
	int m_i카운트;
	
	public Scene_uac8cuc784()
	{
		m_sprite일시정지=CCSprite.sprite("game/btn_pause.png");
		m_sprite화살표1=CCSprite.sprite("game/mark_arrow.png");
		m_sprite화살표2=CCSprite.sprite("game/mark_arrow.png");
		m_sprite화살표3=CCSprite.sprite("game/mark_arrow.png");
		m_sprite화살표4=CCSprite.sprite("game/mark_arrow.png");
		m_sprite화살표5=CCSprite.sprite("game/mark_arrow.png");
		m_sprite화살표6=CCSprite.sprite("game/mark_arrow.png");
		// Challenge and level text is formatted once here from the values in S.G; later, fn_게임초기화
		// changes only the colour.
		m_label챌린지 = Cocos2dManager.MakeLabel(String.format("%s %d", S.GetString(R.string.challenge), S.G.m_i게임챌린지), CGSize.make(955, 38), CCLabel.TextAlignment.LEFT, 30, ccColor3B.ccWHITE);
		m_label레벨 = Cocos2dManager.MakeLabel(String.format("%s %d", S.GetString(R.string.level), S.G.m_i게임레벨), CGSize.make(765, 38), CCLabel.TextAlignment.LEFT, 30, ccColor3B.ccWHITE);
		// Starts empty and is refilled on each active frame with the heart count.
		m_label현재점수 = Cocos2dManager.MakeLabel("", CGSize.make(960, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccYELLOW);

		m_i상태=NONE;
	}
	
	@Override
	public void onInit()
	{
		Cocos2dManager.AddChild(this, m_백그라운드);
		Cocos2dManager.AddChild(this, m_sprite화살표1, 854, 116);
		Cocos2dManager.AddChild(this, m_sprite화살표2, 884, 116);
		Cocos2dManager.AddChild(this, m_sprite화살표3, 914, 116);
		// The second arrow set uses AddChildCenter and is rotated 180 degrees below, so it points
		// the opposite way from arrows 1 to 3.
		Cocos2dManager.AddChildCenter(this, m_sprite화살표4, 93, 356);
		Cocos2dManager.AddChildCenter(this, m_sprite화살표5, 63, 356);
		Cocos2dManager.AddChildCenter(this, m_sprite화살표6, 33, 356);
		Cocos2dManager.AddChild(this, m_업스테이지, 0, 60);
		Cocos2dManager.AddChild(this, m_다운스테이지, 0, 260);
		Cocos2dManager.AddChild(this, m_label챌린지, 5, 12);
		Cocos2dManager.AddChild(this, m_label레벨, 195, 12);
		Cocos2dManager.AddChild(this, m_label현재점수, 0, 12);
		Cocos2dManager.AddChild(this, m_sprite일시정지, 908, 12);

		ccColor3B color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_sprite화살표1.setColor(color);
		m_sprite화살표2.setColor(color);
		m_sprite화살표3.setColor(color);
		m_sprite화살표4.setColor(color);
		m_sprite화살표5.setColor(color);
		m_sprite화살표6.setColor(color);
		m_sprite화살표4.setRotation(180);
		m_sprite화살표5.setRotation(180);
		m_sprite화살표6.setRotation(180);
		// Opacity 40 is the dim resting state; fn_화살표카운트 raises one arrow at a time to 255.
		m_sprite화살표1.setOpacity(40);
		m_sprite화살표2.setOpacity(40);
		m_sprite화살표3.setOpacity(40);
		m_sprite화살표4.setOpacity(40);
		m_sprite화살표5.setOpacity(40);
		m_sprite화살표6.setOpacity(40);

		// Runs only after all nodes are attached, since it sets colours and messages on the labels
		// and stages added above.
		fn_게임초기화();
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		
		m_백그라운드.fn_시작();
		// Started once here and repeated forever; it keeps firing in the NONE state, but fn_화살표카운트
		// does nothing then.
		fn_화살표액션();
		
		//빌보드 팝업(준비) 보여주기
		fn_준비팝업_보기();
	}
	
	@Override
	public void onUpdate(float dt)
	{
		// Time and stage updates stop while the pause flag is set and between rounds, so waiting
		// at the ready or result popup does not count toward the time.
		if(m_b일시정지==false && m_i상태!=NONE)
		{
			m_f타이머+=dt;
			if(m_f타이머>0)
			{
				// Example: m_f타이머 3725.4 gives 초 5 and 분 62, so 시 is 1 and 분 drops to 2; under one
				// hour 시 stays 0 and 분 is left as is.
				m_i초=(int) (m_f타이머%60.0f);
				m_i분=(int) (m_f타이머/60.0f);
				m_i시=m_i분>0 ? m_i분/60 : 0;
				if(m_i시>0)
				{
					m_i분%=60;
				}
			}
			else
			{
				// Reached when the timer is not positive, such as an update with dt 0 right after
				// a reset.
				m_i초=0;
				m_i분=0;
				m_i시=0;
			}
			//현재 하이라이트 스테이지 업데이트
			if(m_i상태==업스테이지)
				m_업스테이지.onUpdate();
			else
				m_다운스테이지.onUpdate();
			
			m_label현재점수.setString(String.format("♥x%d", S.G.m_i하트));
		}
	}
	
	@Override
	public void onPause()
	{
		// The flag guard stops a second back press or pause tap from stacking another pause popup
		// while one is open.
		if(m_b일시정지==false)
		{
			m_b일시정지=true;
			pauseSchedulerAndActions();
			m_업스테이지.onPause();
			m_다운스테이지.onPause();

			Popup.Show(new Popup_uc77cuc2dcuc815uc9c0(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					// BUTTON_YES leaves for level selection, BUTTON_SPECIAL resumes and restarts
					// the round through the ready popup, and any other button only resumes.
					if(iButton==Popup.BUTTON_YES)
					{
						//레벨선택 화면으로
						fn_레벨선택화면();
					}
					else if(iButton==Popup.BUTTON_SPECIAL)
					{
						m_b일시정지=false;
						resumeSchedulerAndActions();
						m_업스테이지.onResume();
						m_다운스테이지.onResume();
						
						//게임초기화 다시함
						fn_게임초기화();
						
						//빌보드 팝업(준비) 보여주기
						fn_준비팝업_보기();
					}
					else
					{
						m_b일시정지=false;
						resumeSchedulerAndActions();
						m_업스테이지.onResume();
						m_다운스테이지.onResume();
					}
				}
			}));
		}
	}

	@Override
	public void onPausePopup()
	{
		// Same pause as onPause but without showing the pause popup; onResumePopup undoes it.
		if(m_b일시정지==false)
		{
			m_b일시정지=true;
			pauseSchedulerAndActions();
			m_업스테이지.onPause();
			m_다운스테이지.onPause();
		}
	}
	
	@Override
	public void onResume()
	{
		// While the pause flag is still set, the pause is applied again, so the game stays frozen
		// until a popup button or onResumePopup clears the flag.
		if(m_b일시정지)
		{
			pauseSchedulerAndActions();
			m_업스테이지.onPause();
			m_다운스테이지.onPause();
		}
	}

	@Override
	public void onResumePopup()
	{
		if(m_b일시정지)
		{
			m_b일시정지=false;
			resumeSchedulerAndActions();
			m_업스테이지.onResume();
			m_다운스테이지.onResume();
		}
	}
	
	@Override
	public void onKeyBack()
	{
		onPause();
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// The pause button is checked first, so a touch on it never reaches a stage; otherwise
		// only the active stage gets the touch, and nothing is forwarded in the NONE state.
		if(TouchDownCheck(m_sprite일시정지, x, y))
		{
			ButtonDownEffect(m_sprite일시정지, true);
		}
		else if(m_i상태!=NONE)
		{
			if(m_i상태==업스테이지)
			{
				m_업스테이지.onTouchDown(x, y);
			}
			else
			{
				m_다운스테이지.onTouchDown(x, y);
			}
		}
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		// Only the pause button reacts to a touch release; the stages receive no touch-up here.
		if(TouchUpCheck(m_sprite일시정지, x, y))
		{
			//일시정지
			onPause();
		}
	}
	
	/* 게임초기화 */
	public void fn_게임초기화()
	{
		// Setting NONE first halts the timer, stage updates, touches and arrow blinking until
		// fn_게임시작 runs from the ready popup.
		m_i상태=NONE;
		
		//시,분,초 초기화
		m_f타이머=0;
		
		//하트 개수 초기화
		S.G.m_i하트=G.하트_개수;
		S.G.m_b충전팝업=false;
		
		//업다운스테이지 초기화
		m_업스테이지.fn_초기화();
		m_다운스테이지.fn_초기화();
		
		//게임챌린지에 따른 설정
		m_업스테이지.m_Color3B=S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		// The challenge colour is stored on both stages before they are rebuilt and coloured by
		// fn_색깔입히기 at the end, and it is copied to all three header labels.
		m_다운스테이지.m_Color3B=S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_label챌린지.setColor(m_업스테이지.m_Color3B);
		m_label레벨.setColor(m_업스테이지.m_Color3B);
		m_label현재점수.setColor(m_업스테이지.m_Color3B);

		//게임챌린지에 따른 메시지 설정
		m_업스테이지.m_label메시지.setString(Game_uc2a4ud14cuc774uc9c0.GetInstance().Make메시지(true));
		m_다운스테이지.m_label메시지.setString(Game_uc2a4ud14cuc774uc9c0.GetInstance().Make메시지(false));
		
		//게임레벨에 따른 스테이지 만들기
		Game_uc2a4ud14cuc774uc9c0.GetInstance().fn_스테이지_만들기(m_업스테이지, true);
		// Stages reset by fn_초기화 above are rebuilt here for the current level, then coloured.
		Game_uc2a4ud14cuc774uc9c0.GetInstance().fn_스테이지_만들기(m_다운스테이지, false);
		m_업스테이지.fn_색깔입히기();
		m_다운스테이지.fn_색깔입히기();
	}
	
	/* 준비 빌보드 팝업 */
	public void fn_준비팝업_보기()
	{
		Popup.Show(new Popup_uac8cuc784uc900ube44(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				fn_게임시작();
			}
		}));
	}
	
	/* 게임시작 */
	public void fn_게임시작()
	{
		// Play always starts with the upper stage; fn_업스테이지_종료 then hands over to the lower one.
		m_i상태=업스테이지;
		
		m_업스테이지.fn_메시지인();
	}

	/* 업스테이지 종료 */
	public void fn_업스테이지_종료()
	{
		m_i상태=다운스테이지;

		m_다운스테이지.fn_메시지인();
	}
	
	/* 다운스테이지 종료 */
	public void fn_다운스테이지_종료()
	{
		// NONE stops further updates and touches while the result popup is open; the scheduler is
		// not paused here, so only the stages are resumed on restart.
		m_i상태=NONE;
		m_업스테이지.onPause();
		m_다운스테이지.onPause();
		
		//성공
		S.G.m_b성공=true;

		//팝업
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(this, new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				if(iButton==Popup.BUTTON_YES)
				{
					//다음레벨로 게임시작
					S.G.fn_다음레벨_게임시작();
				}
				else if(iButton==Popup.BUTTON_SPECIAL)
				{
					m_b일시정지=false;
					m_업스테이지.onResume();
					m_다운스테이지.onResume();
					//게임초기화 다시함
					fn_게임초기화();
					//빌보드 팝업(준비) 보여주기
					fn_준비팝업_보기();
				}
				else
				{
					//레벨선택 화면으로
					fn_레벨선택화면();
				}
				
				//광고보기
				fn_삽입광고보기();
			}
		}));
	}

	/* 스테이지 실패 */
	public void fn_스테이지_실패()
	{
		m_i상태=NONE;
		m_업스테이지.onPause();
		m_다운스테이지.onPause();
		
		//실패
		S.G.m_b성공=false;
		
		//팝업
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(this, new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// On failure, only BUTTON_SPECIAL restarts the level; every other button goes to
				// level selection.
				if(iButton==Popup.BUTTON_SPECIAL)
				{
					m_b일시정지=false;
					m_업스테이지.onResume();
					m_다운스테이지.onResume();
					//게임초기화 다시함
					fn_게임초기화();
					//빌보드 팝업(준비) 보여주기
					fn_준비팝업_보기();
				}
				else
				{
					//레벨선택 화면으로
					fn_레벨선택화면();
				}
				
				//광고보기
				fn_삽입광고보기();
			}
		
		}));
	}
	
	/* 레벨선택 화면 */
	public void fn_레벨선택화면()
	{
		S.SceneManager.CallScene(4);
	}

	/* 화살표 액션 */
	public void fn_화살표액션()
	{
		CCDelayTime 딜레이=CCDelayTime.action(0.1f);
		// CCCallFunc finds fn_화살표카운트 by its name string, so renaming that method would stop the
		// blinking without a compile error.
		CCCallFunc 콜펑크=CCCallFunc.action(this, "fn_화살표카운트");
		CCSequence 시퀀스=CCSequence.actions(딜레이, 콜펑크);
		CCRepeatForever 무한반복=CCRepeatForever.action(시퀀스);
		runAction(무한반복);
	}
	
	/* 화살표 카운트 */
	public void fn_화살표카운트()
	{
		if(m_i상태!=NONE)
		{
			// The count cycles 1, 2, 3, 0: each arrow of the active set lights for 0.1 s, then all
			// stay dim for one step, making a 0.4 s cycle.
			m_i카운트++;
			if(m_i카운트==4)
				m_i카운트=0;
			
			// All six arrows are dimmed first, so only the one chosen below is bright.
			m_sprite화살표1.setOpacity(40);
			m_sprite화살표2.setOpacity(40);
			m_sprite화살표3.setOpacity(40);
			m_sprite화살표4.setOpacity(40);
			m_sprite화살표5.setOpacity(40);
			m_sprite화살표6.setOpacity(40);
			if(m_i카운트==1)
			{
				if(m_i상태==업스테이지)
				{
					m_sprite화살표1.setOpacity(255);
				}
				else
				{
					m_sprite화살표4.setOpacity(255);
				}
			}
			else if(m_i카운트==2)
			{
				if(m_i상태==업스테이지)
				{
					m_sprite화살표2.setOpacity(255);
				}
				else
				{
					m_sprite화살표5.setOpacity(255);
				}
			}
			else if(m_i카운트==3)
			{
				if(m_i상태==업스테이지)
				{
					m_sprite화살표3.setOpacity(255);
				}
				else
				{
					m_sprite화살표6.setOpacity(255);
				}
			}
		}
	}
	
	/* 삽입 광고보기 */
	public void fn_삽입광고보기()
	{
		S.G.m_i광고카운트++;
		// Starting from 0, the counter reaches 3 on the third call, which resets it and shows a
		// full-screen ad, so every third answer to a result popup shows one.
		if(S.G.m_i광고카운트>2)
		{
			S.G.m_i광고카운트=0;
			AdAdlib.GetInstance().ShowFullAD();
		}
	}
}
