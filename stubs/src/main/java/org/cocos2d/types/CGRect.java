// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.types;

public class CGRect {
	public CGSize size;

	private CGRect(float x, float y, float w, float h) {
		size = CGSize.make(w, h);
	}

	public static CGRect make(float x, float y, float w, float h) {
		return new CGRect(x, y, w, h);
	}
}
