/*
 * Shows a dimmed full-screen backdrop and a panel with a centered text label from the exit_text
 * string resource and three buttons, and calls AdAdlib's ShowFullAD as soon as it is built. The
 * yes and no sprites go into the inherited m_spriteYes and m_spriteNo. The third button is tracked
 * here, and the touch overrides handle it only after the base handlers have run. Each onEnter adds
 * a black panel-sized layer that fades out over 0.3 seconds.
 */
package com.allano.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Ad.AdAdlib;
import com.allano.Assist.S;
import com.allano.android.AllaNo;

import kr.allano.crazydash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uc571uc885ub8cc extends Popup_Base
{	
	CCSprite m_spritePanel	= CCSprite.sprite( "popup/panel.png" );
	CCSprite m_spriteAllano= CCSprite.sprite( "popup/btn_allano.png" );		
	CCLabel	m_labelText		= Cocos2dManager.MakeLabel( S.GetString( R.string.exit_text ), CGSize.make( 410, 34 ) , CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
		
	public Popup_uc571uc885ub8cc( PopupListener popuplistener ) 
	{
		super( 274, 106, popuplistener );		
		
		
		AdAdlib.GetInstance().ShowFullAD();
		// Black at alpha 150 of 255 over a 960x540 area dims what lies behind the popup; it is
		// added before the panel so the panel sits on top of it.
		Cocos2dManager.AddChild(this, CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 150) , 960, 540) );
		Cocos2dManager.AddChild( this, m_spritePanel, DLG_X, DLG_Y );
			
		Cocos2dManager.AddChild( m_spritePanel, m_labelText, 0, 78);

		m_spriteYes = (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/btn_yes.png", 53, 185 );
		m_spriteNo 	= (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/btn_no.png" , 157, 185 );
		// The three buttons share y 185 and step 104 apart in x (53, 157, 261), giving even
		// spacing across the panel.
		Cocos2dManager.AddChild( m_spritePanel, m_spriteAllano, 261, 185 );
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
	
		fn_블라인드액션();
	}	
	
	@Override
	public void onTouchDown( float x, float y )
	{
		super.onTouchDown(x, y);
		
		// A touch down only shows the press effect; the action itself waits for a matching touch
		// up on the same sprite.
		if ( TouchDownCheck( m_spriteAllano, x, y ) )
			ButtonDownEffect(m_spriteAllano, true );	
	}	
	
	@Override
	public void onTouchUp( float x, float y ) 
	{
		super.onTouchUp(x, y);
		if ( TouchUpCheck( m_spriteAllano, x, y ) )
		{		
			AllaNo.Instance().Access(false);
		}		
	}
	
	// Black layer over the panel that fades out when the popup appears
	public void fn_블라인드액션 ()
	{
		// The size 410x298 and the DLG_X, DLG_Y position match the panel, so the layer hides only
		// the panel and the dimmed backdrop stays visible around it.
		CCColorLayer layer = CCColorLayer.node (ccColor4B.ccBLACK, 410, 298);		
		Cocos2dManager.AddChild( this, layer, DLG_X, DLG_Y );		
		
		CCFadeOut act = CCFadeOut.action(0.3f); 		
		layer.runAction(act);
	}
}
