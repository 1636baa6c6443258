/*
 * Settings screen over a Game_ubc31uadf8ub77cuc6b4ub4dc background that is started on entry, with
 * a back button, music and sound-effect toggles and one more button. The toggles flip the static
 * AceHelper.m_bBGM and m_bSound flags, and the music toggle also starts or stops music at once.
 * fn_버튼이미지_변경 then redraws both toggle textures from those flags, so the flags alone decide which
 * image shows.
 */
package com.allano.Popup;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;
import com.allano.Game.Game_ubc31uadf8ub77cuc6b4ub4dc;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;
import com.allano.android.AllaNo;

import kr.allano.crazydash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

public class Popup_uc124uc815 extends Popup_Base {
	
	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드;
	CCSprite m_sprite타이틀;
	CCSprite m_sprite이전;
	CCSprite m_sprite배경음;
	CCSprite m_sprite효과음;
	CCSprite m_sprite호이플레이;
	
	public Popup_uc124uc815(PopupListener pListener) {
		super(0, 0, pListener);

		m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
		m_sprite타이틀 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.title_setting, 294, 56), "title_setting");
		m_sprite이전 = CCSprite.sprite("sub/btn_back.png");
		m_sprite배경음 = CCSprite.sprite("sub/btn_music_on.png");
		m_sprite효과음 = CCSprite.sprite("sub/btn_soundeffect_on.png");
		m_sprite호이플레이 = CCSprite.sprite("sub/btn_removead.png");
		
		// The toggles are created with their on textures, and this call swaps them to match the
		// current flags before they are added.
		fn_버튼이미지_변경();
		
		Cocos2dManager.AddChild(this, m_백그라운드);    
		Cocos2dManager.AddChild(this, m_sprite타이틀, 334, 70);  
		Cocos2dManager.AddChild(this, m_sprite이전, 16, 12);  
		Cocos2dManager.AddChild(this, m_sprite배경음, 376, 198); 
		Cocos2dManager.AddChild(this, m_sprite효과음, 496, 198); 
		Cocos2dManager.AddChild(this, m_sprite호이플레이, 368, 320); 
	}

	@Override
	public void onEnter() {
		super.onEnter();

		m_백그라운드.fn_시작();
		
		fn_블라인드액션();
		
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		if(TouchDownCheck(m_sprite이전, x, y))
			ButtonDownEffect(m_sprite이전, true);
		else if(TouchDownCheck(m_sprite배경음, x, y))
			ButtonDownEffect(m_sprite배경음, true);
		else if(TouchDownCheck(m_sprite효과음, x, y))
			ButtonDownEffect(m_sprite효과음, true);
		else if(TouchDownCheck(m_sprite호이플레이, x, y))
			ButtonDownEffect(m_sprite호이플레이, true);

	}

	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);

		if(TouchUpCheck(m_sprite이전, x, y))
			onClose();
		else if(TouchUpCheck(m_sprite배경음, x, y)){
			// Music starts or stops according to the flag's new value, and the texture is
			// refreshed afterwards.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			if(AceHelper.m_bBGM)
				Manager_uc0acuc6b4ub4dc.fn_배경음악시작();
			else
				Manager_uc0acuc6b4ub4dc.fn_배경음악중지();

			fn_버튼이미지_변경();
		}
		else if(TouchUpCheck(m_sprite효과음, x, y)){
			// Only the flag changes here. No sound call is made, unlike the music toggle.
			AceHelper.m_bSound = !AceHelper.m_bSound;
			fn_버튼이미지_변경();
		}
		else if(TouchUpCheck(m_sprite호이플레이, x, y)){
			// Calls Access(false) on the AllaNo instance and leaves this popup open.
			AllaNo.Instance().Access(false);			
		}
	}

	public void fn_블라인드액션()
	{
			
		// A full 960×540 black layer is created on each onEnter, added after the constructor's
		// children, and faded over 0.3 s.
		CCColorLayer pBlind = CCColorLayer.node(ccColor4B.ccBLACK, 960, 540);  
		Cocos2dManager.AddChild(this, pBlind); 
		CCFadeOut pFadeOut = CCFadeOut.action(0.3f);
		pBlind.runAction(pFadeOut);
	}

	public void fn_버튼이미지_변경()
	{
		if(AceHelper.m_bBGM)
			Cocos2dManager.ChangeSpriteTexture(m_sprite배경음, "sub/btn_music_on.png");
		else
			Cocos2dManager.ChangeSpriteTexture(m_sprite배경음, "sub/btn_music_off.png");
		
		if(AceHelper.m_bSound)
			Cocos2dManager.ChangeSpriteTexture(m_sprite효과음, "sub/btn_soundeffect_on.png");
		else
			Cocos2dManager.ChangeSpriteTexture(m_sprite효과음, "sub/btn_soundeffect_off.png");
	}

}
