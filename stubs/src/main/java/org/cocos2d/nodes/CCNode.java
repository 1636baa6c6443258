// Stand-in for the cocos2d-android engine (not the real library): draws nothing; holds the node tree and runs actions.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.CCScheduler;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final List<CCNode> children = new ArrayList<>();
	private CCNode parent;
	private int zOrder, tag = -1;
	private final CGPoint position = CGPoint.ccp(0, 0), anchorPoint = CGPoint.ccp(0, 0);
	private final CGSize contentSize = CGSize.make(0, 0);
	private float scale = 1, rotation;
	private boolean visible = true, running;

	public CCNode addChild(CCNode child) {
		return addChild(child, child.zOrder, child.tag);
	}

	public CCNode addChild(CCNode child, int z) {
		return addChild(child, z, child.tag);
	}

	public CCNode addChild(CCNode child, int z, int tag) {
		if (child.parent != null)
			throw new IllegalStateException("child already added");
		child.zOrder = z;
		child.tag = tag;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
		child.parent = this;
		if (running)
			child.onEnter();
		return this;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || !children.remove(child))
			return;
		if (child.running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode c : new ArrayList<>(children))
			removeChild(c, cleanup);
	}

	/**
	 * Gives a fresh copy, empty for a node without children; cocos2d-android's own getChildren
	 * hands back its live list, which is null until a first child is added.
	 */
	public List<CCNode> getChildren() {
		return new ArrayList<>(children);
	}

	public CCNode getParent() {
		return parent;
	}

	public void setPosition(float x, float y) {
		position.x = x;
		position.y = y;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(CGPoint p) {
		anchorPoint.x = p.x;
		anchorPoint.y = p.y;
	}

	public CGPoint getAnchorPoint() {
		return CGPoint.ccp(anchorPoint.x, anchorPoint.y);
	}

	public void setContentSize(CGSize s) {
		contentSize.width = s.width;
		contentSize.height = s.height;
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setScale(float s) {
		scale = s;
	}

	public float getScale() {
		return scale;
	}

	public void setRotation(float r) {
		rotation = r;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setTag(int t) {
		tag = t;
	}

	public int getTag() {
		return tag;
	}

	public CCAction runAction(CCAction action) {
		CCActionManager.sharedManager().addAction(action, this, !running);
		return action;
	}

	public void stopAllActions() {
		CCActionManager.sharedManager().removeAllActions(this);
	}

	public void pauseSchedulerAndActions() {
		CCScheduler.sharedScheduler().pauseTarget(this);
		CCActionManager.sharedManager().pauseAllActions(this);
	}

	public void resumeSchedulerAndActions() {
		CCScheduler.sharedScheduler().resumeTarget(this);
		CCActionManager.sharedManager().resumeAllActions(this);
	}

	public void scheduleUpdate() {
		CCScheduler.sharedScheduler().scheduleUpdate(this);
	}

	public void update(float dt) {
	}

	/**
	 * Marks the node running before its children enter, and skips any child that has moved to
	 * another parent meanwhile; cocos2d-android enters the children first and sets the node
	 * running last.
	 */
	public void onEnter() {
		running = true;
		resumeSchedulerAndActions();
		for (CCNode c : new ArrayList<>(children))
			if (c.parent == this)
				c.onEnter();
	}

	public void onExit() {
		pauseSchedulerAndActions();
		running = false;
		for (CCNode c : new ArrayList<>(children))
			if (c.parent == this)
				c.onExit();
	}

	public boolean isRunning() {
		return running;
	}

	public void cleanup() {
		stopAllActions();
		CCScheduler.sharedScheduler().unscheduleAllSelectors(this);
		for (CCNode c : new ArrayList<>(children))
			c.cleanup();
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		double a = Math.toRadians(rotation), c = Math.cos(a), s = Math.sin(a);
		float lx = (x - anchorPoint.x * contentSize.width) * scale, ly = (y - anchorPoint.y * contentSize.height) * scale;
		float px = (float) (lx * c + ly * s) + position.x, py = (float) (ly * c - lx * s) + position.y;
		return parent == null ? CGPoint.ccp(px, py) : parent.convertToWorldSpace(px, py);
	}

	public CGPoint convertToNodeSpace(float x, float y) {
		CGPoint p = parent == null ? CGPoint.ccp(x, y) : parent.convertToNodeSpace(x, y);
		double a = Math.toRadians(rotation), c = Math.cos(a), s = Math.sin(a);
		float dx = p.x - position.x, dy = p.y - position.y;
		return CGPoint.ccp((float) (dx * c - dy * s) / scale + anchorPoint.x * contentSize.width,
				(float) (dx * s + dy * c) / scale + anchorPoint.y * contentSize.height);
	}
}
