package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.types.ccColor4B;

/**
 * Keeps the popups open over the scene. The top one gets the touches and the back key.
 */
public class PopupManager {
	ArrayList<Popup_Base> m_listPopup = new ArrayList<Popup_Base>();
	Scene_Base m_Scene;

	public void SetScene(Scene_Base scene) {
		m_Scene = scene;
		m_listPopup.clear();
	}

	public Popup_Base GetTop() {
		return m_listPopup.isEmpty() ? null : m_listPopup.get(m_listPopup.size() - 1);
	}

	public void Show(Popup_Base popup) {
		m_listPopup.add(popup);
		if(AceHelper.POPUP_BACKTRANSCOLOR)
			popup.addChild(CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, AceHelper.BACKTRANSCOLOR_ALPHA), AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT), -1);
		// The first popup pauses the scene.
		if(m_listPopup.size() == 1)
			m_Scene.onPausePopup();
		m_Scene.addChild(popup, 100 + m_listPopup.size());
	}

	public void Close(Popup_Base popup) {
		m_listPopup.remove(popup);
		popup.removeFromParentAndCleanup(true);
		if(m_listPopup.isEmpty())
			m_Scene.onResumePopup();
	}
}
