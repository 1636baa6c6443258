/*
 * Shows a level banner and a countdown over a dimmed screen, then closes itself. The constructor
 * lays out the level label and a solid strip in the challenge colour with the count label on it.
 * onEnter runs one action sequence that calls fn_카운트다운 three times and fn_카운트다운_종료 once, with a
 * half-second delay before each call.
 */
package com.allano.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;

import kr.allano.crazydash.R;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uac8cuc784uc900ube44 extends Popup_Base {
    
	/**
	 * Field initialisers run after super(...) and before the constructor body, so this colour is
	 * ready for the level label and strip.
	 */
	ccColor3B m_color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
	
    CCLabel m_label레벨;
    CCLabel m_label카운트;
	
    int m_i카운트;
	
	public Popup_uac8cuc784uc900ube44(PopupListener pListener) {
		super(0, 0, pListener);
		
		// This must match the initial "3" label, because fn_카운트다운 decrements before it shows
		// anything.
		m_i카운트 = 3;
		
	    m_label레벨 = Cocos2dManager.MakeLabel(String.format("%s %d", S.GetString(R.string.level), S.G.m_i게임레벨), 
	    											  CGSize.make(960, 54), CCLabel.TextAlignment.CENTER, 50, m_color); 

	    m_label카운트 = Cocos2dManager.MakeLabel("3", CGSize.make(960, 114), CCLabel.TextAlignment.CENTER, 65, ccColor3B.ccBLACK); 

		
		Cocos2dManager.AddChild(this, CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 150), 960, 540));  
		Cocos2dManager.AddChild(this, m_label레벨, 0, 36); 
		Cocos2dManager.AddChild(this, CCColorLayer.node(ccColor4B.ccc4(m_color.r, m_color.g, m_color.b, 255), 960, 114), 0, 120);  
		Cocos2dManager.AddChild(this, m_label카운트, 0, 120);  
		
	}

	@Override
	public void onEnter() {
		super.onEnter();

		Manager_uc0acuc6b4ub4dc.fn_버튼사운드();
	    
		// count down three times, then close; callbacks are invoked by name
		CCDelayTime delay = CCDelayTime.action(0.5f);
        CCCallFunc timercallback = CCCallFunc.action( this, "fn_카운트다운");
        CCCallFunc callback = CCCallFunc.action( this, "fn_카운트다운_종료");
        // Timeline: 2 at 0.5 s, 1 at 1.0 s, the go string at 1.5 s and close at 2.0 s. The button
        // sound plays on entry and at each of the three ticks.
        CCSequence action = CCSequence.actions(delay, timercallback, delay, timercallback, delay, timercallback, delay, callback); 
        runAction(action);
		
	}
		
	/**
	 * There is no back-key handling and there are no touch buttons, so in this class only the end
	 * of the sequence closes the popup.
	 */
	@Override
	public void onKeyBack() {

	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

	}

	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);
		
	}
	
    public void fn_카운트다운(){
    	
    	m_i카운트--;
    	
    	// After exactly three calls the count reaches 0, and the go string replaces the digit.
    	if(0 == m_i카운트)
    		m_label카운트.setString(S.GetString(R.string.go));
    	else
    		m_label카운트.setString(Integer.toString(m_i카운트));
    	
		Manager_uc0acuc6b4ub4dc.fn_버튼사운드();
    }
    
    public void fn_카운트다운_종료(){
    	onClose();
    }
    
}
