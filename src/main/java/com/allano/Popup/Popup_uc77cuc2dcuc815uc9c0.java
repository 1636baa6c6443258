/*
 * Builds a panel tinted with the color S.G.fn_챌린지컬러 returns for S.G.m_i게임챌린지. It holds a title
 * image, music and sound toggles, a remove-ad button, menu and restart buttons, and a close button
 * at the top-right corner. The toggles flip the static AceHelper.m_bBGM and m_bSound flags, and
 * fn_버튼이미지_변경 keeps their textures in step with those flags. Menu and restart set m_iButton to
 * Popup.BUTTON_YES or Popup.BUTTON_SPECIAL before onClose, so the receiver of the close can tell
 * them apart. The close button is left to the inherited handling.
 */
package com.allano.Popup;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;
import com.allano.android.AllaNo;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uc77cuc2dcuc815uc9c0 extends Popup_Base
{	
	CCSprite m_spritePanel		= CCSprite.sprite( "popup/panel.png" );
	CCSprite m_spriteMusic		= CCSprite.sprite( "popup/btn_music2_on.png" );
	CCSprite m_spriteSound		= CCSprite.sprite( "popup/btn_soundeffect2_on.png" );
	CCSprite m_spriteRemoveAd	= CCSprite.sprite( "popup/btn_removead.png" );	
	CCSprite m_spriteMenu		= CCSprite.sprite( "popup/btn_menu.png" );
	CCSprite m_spriteRestart	= CCSprite.sprite( "popup/btn_regame.png" );
	
	/**
	 * Set once in the constructor and reused by fn_버튼이미지_변경, so the swapped toggle textures get
	 * the same tint as the rest of the panel.
	 */
	ccColor3B m_color;
		
	public Popup_uc77cuc2dcuc815uc9c0( PopupListener popuplistener ) 
	{
		super( 274, 106, popuplistener );		
		// This has to run before any setColor call below and before fn_버튼이미지_변경, because both read
		// m_color.
		m_color = S.G.fn_챌린지컬러( S.G.m_i게임챌린지 );
		Cocos2dManager.AddChild(this, CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 150) , 960, 540) );
		Cocos2dManager.AddChild( this, m_spritePanel, DLG_X, DLG_Y );
			
		CCSprite 타이틀 = (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/content_pause.png", 22, 12 );
		Cocos2dManager.AddChild( m_spritePanel,	m_spriteMusic	,  54, 80 );
		Cocos2dManager.AddChild( m_spritePanel,	m_spriteSound	, 159, 80 );
		Cocos2dManager.AddChild( m_spritePanel,	m_spriteRemoveAd, 263, 80 );
		Cocos2dManager.AddChild( m_spritePanel,	m_spriteMenu	, 106, 179 );
		Cocos2dManager.AddChild( m_spritePanel,	m_spriteRestart , 211, 179 );
		// A y of -14 places the close button partly above the panel's top edge, at its right side.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild( m_spritePanel, "popup/btn_close.png" , 376, -14 );

		m_spritePanel.setColor(m_color);		
		타이틀.setColor(m_color);		
		m_spriteMusic.setColor(m_color);
		m_spriteSound.setColor(m_color);
		m_spriteRemoveAd.setColor(m_color);
		m_spriteMenu.setColor(m_color);
		m_spriteRestart.setColor(m_color);
		m_spriteNo.setColor(m_color);
		
		// The toggle sprites were created with the on images, and this call makes them match the
		// current flags. For example, with m_bBGM false the music button shows btn_music2_off.png
		// from the start.
		fn_버튼이미지_변경();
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
		
		// The else-if chain lets at most one button react to a touch, checked in this order, which
		// matters only if sprite areas overlap.
		if ( TouchDownCheck( m_spriteMusic, x, y ))
		{
			ButtonDownEffect(m_spriteMusic, true );	
		}
		else if ( TouchDownCheck( m_spriteSound, x, y ))
		{
			ButtonDownEffect(m_spriteSound, true );	
		}
		else if ( m_spriteRemoveAd.getVisible() && TouchDownCheck( m_spriteRemoveAd, x, y ))
		{
			ButtonDownEffect(m_spriteRemoveAd, true );	
		}
		else if ( TouchDownCheck( m_spriteMenu, x, y ))
		{
			ButtonDownEffect(m_spriteMenu, true );	
		}
		else if ( TouchDownCheck( m_spriteRestart, x, y ))
		{
			ButtonDownEffect(m_spriteRestart, true );	
		}		
	}	
	
	@Override
	public void onTouchUp( float x, float y ) 
	{
		super.onTouchUp(x, y);
		
		if ( TouchUpCheck( m_spriteMusic, x, y ))
		{
			// The flag is flipped first, so the branch below acts on the new value: true starts
			// the background music for the current challenge, and false stops it.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			
			if ( AceHelper.m_bBGM )
			{
				Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작( S.G.m_i게임챌린지 );				
			}		
			else 
			{
				Manager_uc0acuc6b4ub4dc.fn_배경음악중지();
			}	
			
			fn_버튼이미지_변경();
		}
		else if ( TouchUpCheck( m_spriteSound, x, y ))
		{
			AceHelper.m_bSound = !AceHelper.m_bSound;
			fn_버튼이미지_변경();
		}
		else if ( m_spriteRemoveAd.getVisible() && TouchUpCheck( m_spriteRemoveAd, x, y ))
		{			
			AllaNo.Instance().Access(false);
		}
		else if ( TouchUpCheck( m_spriteMenu, x, y ))
		{		
			// Menu and restart both close the popup and differ only in the m_iButton value they
			// leave behind.
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}	
		else if ( TouchUpCheck( m_spriteRestart, x, y ))
		{		
			m_iButton = Popup.BUTTON_SPECIAL;
			onClose();
		}
	}
	
	// Black layer over the panel fades out while the close button fades in
	public void fn_블라인드액션 ()
	{
		CCColorLayer layer = CCColorLayer.node (ccColor4B.ccBLACK, 410, 298);		
		Cocos2dManager.AddChild( this, layer, DLG_X, DLG_Y );		
		
		CCFadeOut act = CCFadeOut.action(0.3f); 		
		layer.runAction(act);
		
		// Opacity starts at 0 so the close button is not drawn fully visible before the first fade
		// step.
		m_spriteNo.setOpacity(0);
		m_spriteNo.runAction(CCFadeIn.action(0.3f));
	}
	
	public void fn_버튼이미지_변경 ()
	{
		if (AceHelper.m_bBGM)
			Cocos2dManager.ChangeSpriteTexture(m_spriteMusic, "popup/btn_music2_on.png");
		else
			Cocos2dManager.ChangeSpriteTexture(m_spriteMusic, "popup/btn_music2_off.png");
		
		if (AceHelper.m_bSound)
			Cocos2dManager.ChangeSpriteTexture(m_spriteSound, "popup/btn_soundeffect2_on.png");
		else
			Cocos2dManager.ChangeSpriteTexture(m_spriteSound, "popup/btn_soundeffect2_off.png");
		
		// The tint is reapplied after each texture swap so the toggles keep matching the panel
		// color.
		m_spriteMusic.setColor(m_color);
		m_spriteSound.setColor(m_color);
	}
}
