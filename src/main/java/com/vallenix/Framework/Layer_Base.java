package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;

/**
 * What scenes and popups share: the touch hooks and the button helpers.
 */
public class Layer_Base extends CCLayer {
	CCNode m_nodeDown;
	float m_fDownScale;
	boolean m_bDownEffect;

	public void onKeyBack() {
	}

	public void onTouchDown(float x, float y) {
		m_nodeDown = null;
		m_bDownEffect = false;
	}

	public void onTouchMove(float x, float y) {
	}

	public void onTouchUp(float x, float y) {
		// The pressed look goes before the subclasses check where the touch ended.
		if(m_bDownEffect)
			m_nodeDown.setScale(m_fDownScale);
		m_bDownEffect = false;
	}

	public boolean TouchDownCheck(CCNode sprite, float x, float y) {
		if(sprite == null || !Cocos2dManager.TouchCheck(sprite, x, y))
			return false;
		m_nodeDown = sprite;
		return true;
	}

	/**
	 * True when the touch is released on the sprite that was pressed.
	 */
	public boolean TouchUpCheck(CCNode sprite, float x, float y) {
		return sprite != null && sprite == m_nodeDown && Cocos2dManager.TouchCheck(sprite, x, y);
	}

	public void ButtonDownEffect(CCNode sprite, boolean bSound) {
		m_fDownScale = sprite.getScale();
		m_bDownEffect = true;
		sprite.setScale(m_fDownScale * 0.9f);
		if(bSound)
			AceHelper.m_EffectManager.PlayButton();
	}
}
