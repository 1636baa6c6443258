package com.allano.Game;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * The full-screen background of the menus, the game and the settings and about popups.
 */
public class Game_ubc31uadf8ub77cuc6b4ub4dc extends CCNode {
	CCSprite m_sprite배경 = CCSprite.sprite("sub/bg.png");

	public Game_ubc31uadf8ub77cuc6b4ub4dc() {
		setContentSize(CGSize.make(960, 540));
		Cocos2dManager.AddChild(this, m_sprite배경);
	}

	/**
	 * The background breathes slowly.
	 */
	public void fn_시작() {
		CCSequence 시퀀스 = CCSequence.actions(CCScaleTo.action(2.0f, 1.05f), CCScaleTo.action(2.0f, 1.0f));
		m_sprite배경.runAction(CCRepeatForever.action(시퀀스));
	}
}
