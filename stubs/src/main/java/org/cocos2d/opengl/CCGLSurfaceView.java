// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.opengl;

import org.cocos2d.events.CCTouchDispatcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View here that draws nothing, unlike cocos2d-android's OpenGL surface view.
 */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		CCTouchDispatcher d = CCTouchDispatcher.sharedDispatcher();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			d.touchesBegan(e);
			break;
		case MotionEvent.ACTION_MOVE:
			d.touchesMoved(e);
			break;
		case MotionEvent.ACTION_UP:
			d.touchesEnded(e);
			break;
		}
		return true;
	}
}
