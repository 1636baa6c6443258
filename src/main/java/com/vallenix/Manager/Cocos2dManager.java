/*
 * Static cocos2d helpers. They add and position nodes from a top-left point, make labels, test
 * touches against a node's box, swap sprite textures and build endless blink actions.
 */
package com.vallenix.Manager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Places nodes in top-left "UI" coordinates of the parent: x right, y down.
 */
public class Cocos2dManager {
	public static CCNode AddChild(CCNode parent, CCNode node) {
		return AddChild(parent, node, 0, 0);
	}

	public static CCNode AddChild(CCNode parent, CCNode node, float x, float y) {
		// The node is added before it is placed; placement uses the parent's content size, so that
		// size must already be set.
		parent.addChild(node);
		SetPosition(parent, node, x, y);
		return node;
	}

	public static CCNode AddChild(CCNode parent, String file, float x, float y) {
		return AddChild(parent, CCSprite.sprite(file), x, y);
	}

	public static CCNode AddChildCenter(CCNode parent, CCNode node, float x, float y) {
		CGSize size = node.getContentSize();
		// Centres the node on the point: a 40 x 20 node at (100, 50) is placed at (80, 40).
		return AddChild(parent, node, x - size.width / 2, y - size.height / 2);
	}

	public static void SetPosition(CCNode parent, CCNode node, float x, float y) {
		CGSize size = node.getContentSize();
		CGPoint anchor = node.getAnchorPoint();
		// Turns the top-left point into the anchor's GL position. For example, a 32 x 32 sprite
		// with a centre anchor at (64, 164) in a parent 200 high gets (80, 20).
		node.setPosition(x + anchor.x * size.width, parent.getContentSize().height - y - size.height + anchor.y * size.height);
	}

	public static CCLabel MakeLabel(String text, CGSize size, CCLabel.TextAlignment align, float fontSize, ccColor3B color) {
		CCLabel label = CCLabel.makeLabel(text, size, align, "DroidSans", fontSize);
		label.setColor(color);
		return label;
	}

	/**
	 * True when the GL point is inside the node's box on screen.
	 */
	public static boolean TouchCheck(CCNode node, float x, float y) {
		// The point is mapped into the node's own space, so the node's position and scale are
		// taken into account.
		CGPoint pt = node.convertToNodeSpace(x, y);
		CGSize size = node.getContentSize();
		return pt.x >= 0 && pt.y >= 0 && pt.x <= size.width && pt.y <= size.height;
	}

	public static void ChangeSpriteTexture(CCSprite sprite, String file) {
		sprite.setTexture(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public static CCRepeatForever MakeActionBlinkForever(float t, int n) {
		// Each round lasts t seconds with n blinks, repeated until stopped.
		return CCRepeatForever.action(CCBlink.action(t, n));
	}
}
