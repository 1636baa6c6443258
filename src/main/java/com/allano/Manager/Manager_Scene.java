/*
 * Singleton that makes scenes by number and swaps them in. fn_씬시작 registers each scene with the
 * PopupManager, runs onInit, and then starts or replaces the director's scene. It keeps the
 * current scene so that pause, resume and the back key reach it. Scenes 2 and 5 also start their
 * music.
 */
package com.allano.Manager;

import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.allano.Assist.S;
import com.allano.Scene.Scene_uac8cuc784;
import com.allano.Scene.Scene_ub808ubca8;
import com.allano.Scene.Scene_ub85cuace0;
import com.allano.Scene.Scene_ub85cub529;
import com.allano.Scene.Scene_uba54uc778uba54ub274;
import com.allano.Scene.Scene_ucc4cub9b0uc9c0;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

/**
 * Scenes by number: 1 title, 2 main menu, 3 challenge select, 4 level select, 5 game.
 */
public class Manager_Scene {
	private static Manager_Scene m_instance;

	public PopupManager m_PopupManager = new PopupManager();
	public CCActionManager m_ActionManager = CCActionManager.sharedManager();
	public EffectManager m_EffectManager = new EffectManager();
	Scene_Base m_Scene;

	public static Manager_Scene GetInstance() {
		if(m_instance == null)
			m_instance = new Manager_Scene();
		return m_instance;
	}

	public void StartLoadingScene() {
		fn_씬시작(new Scene_ub85cub529());
	}

	/**
	 * The first scene is made once the loading scene shows.
	 */
	public void StartFirstScene() {
		// Running the call as an action on the loading scene delays it until that scene is being
		// updated. StartLoadingScene must therefore run first, or m_Scene is null.
		m_Scene.runAction(CCCallFunc.action(this, "fn_첫씬시작"));
	}

	public void fn_첫씬시작() {
		CallScene(1);
	}

	/**
	 * Numbers outside 1 to 5 change nothing.
	 */
	public void CallScene(int n) {
		switch(n) {
			case 1: fn_씬시작(new Scene_ub85cuace0()); break;
			case 2:
				fn_씬시작(new Scene_uba54uc778uba54ub274());
				Manager_uc0acuc6b4ub4dc.fn_배경음악시작();
				break;
			case 3: fn_씬시작(new Scene_ucc4cub9b0uc9c0()); break;
			case 4: fn_씬시작(new Scene_ub808ubca8()); break;
			case 5:
				fn_씬시작(new Scene_uac8cuc784());
				// The music follows the current challenge, so m_i게임챌린지 must be set before
				// CallScene(5).
				Manager_uc0acuc6b4ub4dc.fn_챌린지배경음악시작(S.G.m_i게임챌린지);
				break;
		}
	}

	void fn_씬시작(Scene_Base scene) {
		m_Scene = scene;
		// SetScene empties the popup list, so popups left from the previous scene no longer
		// receive touches or the back key.
		m_PopupManager.SetScene(scene);
		scene.onInit();

		CCScene ccScene = CCScene.node();
		ccScene.addChild(scene);
		// Only before any scene has run is there no running scene; that first call starts the
		// director, and later ones replace.
		if(CCDirector.sharedDirector().getRunningScene() == null)
			CCDirector.sharedDirector().runWithScene(ccScene);
		else
			CCDirector.sharedDirector().replaceScene(ccScene);
	}

	public void onPause() {
		// m_Scene is null until the first fn_씬시작 call.
		m_Scene.onPause();
	}

	public void onResume() {
		m_Scene.onResume();
	}

	/**
	 * The back key goes to the top popup, else to the scene.
	 */
	public void onKeyBack() {
		Popup_Base popup = m_PopupManager.GetTop();
		if(popup != null)
			popup.onKeyBack();
		else
			m_Scene.onKeyBack();
	}
}
