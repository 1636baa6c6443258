/*
 * Shows the title image fading in over one second and out over one second, then calls
 * StartNextScene, which switches to scene 2; touching the screen makes that switch at once.
 */
package com.allano.Scene;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cuace0 extends Scene_Base {
    CCSprite m_sprite타이틀  = CCSprite.sprite("logo/title_bg.jpg");

	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, m_sprite타이틀);
    	
    	CCFadeIn 페이드ON    = CCFadeIn.action(1.0f);
    	CCFadeOut 페이드OFF  = CCFadeOut.action(1.0f);
    	// StartNextScene is invoked by name
    	CCCallFunc 호출함수 = CCCallFunc.action(this, "StartNextScene");
    	CCSequence 시퀀스   = CCSequence.actions(페이드ON, 페이드OFF, 호출함수);

		// Opacity starts at 0 so the fade-in begins from invisible.
		m_sprite타이틀.setOpacity(0);    	
		m_sprite타이틀.runAction(시퀀스);
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
    	StartNextScene();
	}

	public void StartNextScene() {
		S.SceneManager.CallScene(2);
	}
}
