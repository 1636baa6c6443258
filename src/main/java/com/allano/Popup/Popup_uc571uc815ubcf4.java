/*
 * About screen over a Game_ubc31uadf8ub77cuc6b4ub4dc background, showing a title, app-name image,
 * help-text image, version number and about text, plus back, review and contact buttons. onEnter
 * starts the background and fades a black blind over everything. Touch-down highlights the first
 * button hit. Touch-up either closes, passes B.fn_마켓주소() to S.U.CallWebBrowser, or builds a send
 * intent addressed for mail.
 */
package com.allano.Popup;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Res;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.B;
import com.allano.Assist.S;
import com.allano.Game.Game_ubc31uadf8ub77cuc6b4ub4dc;

import kr.allano.crazydash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uc571uc815ubcf4 extends Popup_Base {

	Game_ubc31uadf8ub77cuc6b4ub4dc m_백그라운드;
	CCSprite m_sprite타이틀;
	CCSprite m_sprite앱이름;
	CCSprite m_sprite이전;
	
	CCSprite m_sprite리뷰;
	CCSprite m_sprite이메일;
	CCSpriteNum m_font버전;
	CCLabel m_label내용;
	
	public Popup_uc571uc815ubcf4(PopupListener pListener) {
		super(0, 0, pListener);
		
		m_백그라운드 = new Game_ubc31uadf8ub77cuc6b4ub4dc();
		m_sprite타이틀 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.title_about, 294, 56), "title_about");
		m_sprite앱이름 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.help_title, 362, 28), "help_title");
		m_sprite이전 = CCSprite.sprite("sub/btn_back.png");
		
		m_sprite리뷰 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_review, 224, 60), "btn_review");
		m_sprite이메일 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_contactus, 224, 60), "btn_contactus");
		m_font버전 = CCSpriteNum.sprite("font/num_version.png", 14, 22, 2, 140);
		// The label spans the full 960 width with centred text, which is why it is added at x 0.
		m_label내용 = Cocos2dManager.MakeLabel(S.GetString(R.string.about_text), CGSize.make(960, 106), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE); 
		
		// The characters given to AddChar include the space, dot and 'v' used alongside digits in
		// the version text set next.
		m_font버전.AddChar(" .v"); 
		m_font버전.SetText("v1.0.0");
		
		Cocos2dManager.AddChild(this, m_백그라운드);
		Cocos2dManager.AddChild(this, m_sprite타이틀, 334, 70);  

		Cocos2dManager.AddChild(this, m_sprite앱이름, 298, 142);  
		// Added straight from its path with no field kept, since it needs no touch handling.
		Cocos2dManager.AddChild(this, "sub/help_text.png", 278, 204);  
		Cocos2dManager.AddChild(this, m_label내용, 0, 284);  
		Cocos2dManager.AddChild(this, m_font버전, 410, 180); 
		
		Cocos2dManager.AddChild(this, m_sprite이전, 16, 12);  
		Cocos2dManager.AddChild(this, m_sprite리뷰, 244, 400);
		Cocos2dManager.AddChild(this, m_sprite이메일, 492, 400);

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
		else if(TouchDownCheck(m_sprite리뷰, x, y))
			ButtonDownEffect(m_sprite리뷰, true);
		else if(TouchDownCheck(m_sprite이메일, x, y))
			ButtonDownEffect(m_sprite이메일, true);

	}

	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);

		if(TouchUpCheck(m_sprite이전, x, y)){
			onClose();
		}
		else if(TouchUpCheck(m_sprite리뷰, x, y)){
			// The popup stays open after this call. Only the back button closes it.
			S.U.CallWebBrowser(B.fn_마켓주소());
		}
		else if(TouchUpCheck(m_sprite이메일, x, y))
		{
			// Intent.EXTRA_EMAIL takes a String array of recipients, so a single address still
			// goes in an array.
			String[] mailto = {"support@games.example"};
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("plain/text");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
			// The subject line is the app name string resource.
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, Res.GetString(R.string.app_name));
			// Started straight from the main activity, with no chooser; with no mail app the tap
			// does nothing.
			try {
				AppManager.GetMainActivity().startActivity(emailIntent);
			} catch (ActivityNotFoundException e) {}
		}
	}

	public void fn_블라인드액션()
	{
			
		// A full-screen black layer is created on each onEnter after the constructor's children,
		// then faded out over 0.3 s.
		CCColorLayer pBlind = CCColorLayer.node(ccColor4B.ccBLACK, 960, 540);  
		Cocos2dManager.AddChild(this, pBlind); 
		CCFadeOut pFadeOut = CCFadeOut.action(0.3f);
		pBlind.runAction(pFadeOut);
	}
	
}
