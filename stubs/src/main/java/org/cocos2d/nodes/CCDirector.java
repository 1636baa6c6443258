// Stand-in for the cocos2d-android engine (not the real library): no GL; a main-looper Handler drives the frames.
package org.cocos2d.nodes;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();
	private final CGSize winSize = CGSize.make(0, 0);
	private CCGLSurfaceView view;
	private Context context;
	private Handler handler;
	private double interval = 1 / 60.0;
	private boolean paused;
	private CCScene runningScene, nextScene;
	private final Runnable frame = new Runnable() {
		public void run() {
			if (view == null)
				return;
			drawScene();
			handler.postDelayed(this, delay());
		}
	};

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(CCGLSurfaceView v) {
		view = v;
		context = v.getContext();
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(frame, delay());
	}

	private long delay() {
		return Math.max(1, Math.round(interval * 1000));
	}

	private void drawScene() {
		if (nextScene != null) {
			CCScene s = nextScene;
			nextScene = null;
			if (runningScene != null) {
				runningScene.onExit();
				runningScene.cleanup();
			}
			runningScene = s;
			s.onEnter();
		}
		if (!paused)
			CCScheduler.sharedScheduler().tick((float) interval);
	}

	public void setScreenSize(float w, float h) {
		winSize.width = w;
		winSize.height = h;
	}

	public CGSize winSize() {
		return CGSize.make(winSize.width, winSize.height);
	}

	/**
	 * Does nothing in this stub, unlike cocos2d-android, which switches the display to landscape.
	 */
	public void setLandscape(boolean on) {
	}

	/**
	 * No FPS counter is shown whatever the flag, unlike cocos2d-android.
	 */
	public void setDisplayFPS(boolean on) {
	}

	public void setAnimationInterval(double seconds) {
		interval = seconds;
	}

	public void runWithScene(CCScene scene) {
		nextScene = scene;
	}

	public void replaceScene(CCScene scene) {
		nextScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public Activity getActivity() {
		return (Activity) context;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		if (runningScene != null) {
			runningScene.onExit();
			runningScene.cleanup();
		}
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = null;
		view = null;
		context = null;
		runningScene = nextScene = null;
		paused = false;
	}

	public CGPoint convertToUI(CGPoint p) {
		return CGPoint.ccp(p.x, winSize.height - p.y);
	}

	public CGPoint convertToGL(CGPoint p) {
		int w = view == null ? 0 : view.getWidth(), h = view == null ? 0 : view.getHeight();
		if (w == 0 || h == 0)
			return CGPoint.ccp(p.x, winSize.height - p.y);
		return CGPoint.ccp(p.x * winSize.width / w, winSize.height - p.y * winSize.height / h);
	}
}
