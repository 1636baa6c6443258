/*
 * Shows a dimmed backdrop and a panel with a title and body label from the challenge_lock string
 * resources, a centered yes button and a top-right close button. All of them are tinted with the
 * color S.G.fn_챌린지컬러 returns for the challenge passed in. No touch methods are overridden, so both
 * buttons rely on the handling inherited from Popup_Base. Each onEnter adds a black panel-sized
 * layer that fades out over 0.3 seconds while the close button fades in.
 */
package com.allano.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;

import kr.allano.crazydash.R;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uc7a0uae40_ucc4cub9b0uc9c0 extends Popup_Base
{	
	CCSprite m_spritePanel	= CCSprite.sprite( "popup/panel.png" );
	CCLabel	m_labelTitle	= Cocos2dManager.MakeLabel( S.GetString( R.string.challenge_lock_title ), CGSize.make( 410, 38 ) , CCLabel.TextAlignment.CENTER, 34, ccColor3B.ccWHITE);
	CCLabel	m_labelText		= Cocos2dManager.MakeLabel( S.GetString( R.string.challenge_lock_text ), CGSize.make( 372, 68 ) , CCLabel.TextAlignment.CENTER, 24, ccColor3B.ccWHITE);
		
	public Popup_uc7a0uae40_ucc4cub9b0uc9c0( int 챌린지, PopupListener popuplistener ) 
	{
		super( 274, 106, popuplistener );				
		// The color is fetched once and applied to every panel element below, so they all share
		// the challenge's tint.
		ccColor3B color = S.G.fn_챌린지컬러( 챌린지 );
		
		Cocos2dManager.AddChild(this, CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 150) , 960, 540) );
		Cocos2dManager.AddChild( this, m_spritePanel, DLG_X, DLG_Y );
					
		Cocos2dManager.AddChild( m_spritePanel, m_labelTitle, 0, 38);
		// The x offset of 20 centers the 372-wide body inside the 410-wide panel: (410 - 372) / 2
		// = 19, rounded to 20.
		Cocos2dManager.AddChild( m_spritePanel, m_labelText, 20, 94);
		
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/btn_yes.png", 157, 185 );
		m_spriteNo 	= (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/btn_close.png" , 376, -14 );
		
		m_spritePanel.setColor(color);
		m_labelTitle.setColor(color);
		m_labelText.setColor(color);
		m_spriteYes.setColor(color);
		m_spriteNo.setColor(color);
	}	

	@Override
	public void onEnter()
	{
		super.onEnter();
	
		fn_블라인드액션();
	}
	
	// Black layer over the panel fades out while the close button fades in
	public void fn_블라인드액션 ()
	{
		CCColorLayer layer = CCColorLayer.node (ccColor4B.ccBLACK, 410, 298);		
		Cocos2dManager.AddChild( this, layer, DLG_X, DLG_Y );		
		
		CCFadeOut act = CCFadeOut.action(0.3f); 		
		layer.runAction(act);
		
		// Starting at opacity 0 keeps the close button from showing at full opacity before the
		// fade begins.
		m_spriteNo.setOpacity(0);
		m_spriteNo.runAction(CCFadeIn.action(0.3f));
	}
}
