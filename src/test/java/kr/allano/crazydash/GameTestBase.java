/*
 * Tests run the real activity under Robolectric. start builds the activity with music and effects
 * on and clears recorded effects, and each test's end stops the shared director so its running
 * scene does not carry into the next test. scene, popup and texts read what is on screen.
 */
package kr.allano.crazydash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the running game as a player would: the looper clock, touches on the view at design
 * (top-left, 960 x 540) points, the back key.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<AppStartActivity> controller;
	protected AppStartActivity activity;

	protected AppStartActivity start() {
		AceHelper.m_bBGM = true;
		AceHelper.m_bSound = true;
		SoundEngine.sharedEngine().realesAllEffects();
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		frames(0.1);
		return activity;
	}

	@After
	public void end() {
		CCDirector.sharedDirector().end();
	}

	protected static void frames(double seconds) {
		// Seconds become whole milliseconds, truncated: 0.017 gives 17 ms, about one frame at 60
		// fps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	protected static Scene_Base scene() {
		// Returns the first Scene_Base child of the running scene, or null when there is none; it
		// throws if no scene is running.
		for(CCNode node : CCDirector.sharedDirector().getRunningScene().getChildren())
			if(node instanceof Scene_Base)
				return (Scene_Base)node;
		return null;
	}

	protected static Popup_Base popup() {
		return AceHelper.m_PopupManager.GetTop();
	}

	void touch(int action, float x, float y) {
		View view = activity.m_GLSurfaceView;
		// Scales design points to the view's size, using 1 while the view has no size: on a 1920 x
		// 1080 view, (480, 270) is sent as (960, 540).
		float sx = view.getWidth() == 0 ? 1 : view.getWidth() / 960f;
		float sy = view.getHeight() == 0 ? 1 : view.getHeight() / 540f;
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(0.05);
	}

	/** A tap on the centre of the node as it stands on screen. */
	protected void tap(CCNode node) {
		CGPoint pt = node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
		// World y grows upwards, so it is flipped into the top-left design space: a centre at y
		// 400 is tapped at 140.
		tap(pt.x, 540 - pt.y);
	}

	protected void drag(float x1, float y, float x2) {
		touch(MotionEvent.ACTION_DOWN, x1, y);
		// Sends one move at the midpoint; the 0.5 s that follows lets the layer settle.
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y);
		touch(MotionEvent.ACTION_UP, x2, y);
		frames(0.5);
	}

	protected void back() {
		// Only a key-down is sent.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(0.05);
	}

	/** The texts shown under a node: label strings and sprite-font texts. */
	protected static List<String> texts(CCNode node) {
		List<String> texts = new ArrayList<String>();
		// Walks depth first, each node before its children, so texts come out in tree order.
		if(node instanceof CCLabel)
			texts.add(((CCLabel)node).getString());
		if(node instanceof CCSpriteNum)
			texts.add(((CCSpriteNum)node).m_sText);
		for(CCNode child : node.getChildren())
			texts.addAll(texts(child));
		return texts;
	}
}
