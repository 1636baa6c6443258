// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite {
	public enum TextAlignment {
		LEFT, CENTER
	}

	private String string;

	/**
	 * Ignores font, size and alignment and renders no text, unlike cocos2d-android.
	 */
	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String fontname, float fontsize) {
		CCLabel l = new CCLabel();
		l.string = text;
		l.setContentSize(dimensions);
		return l;
	}

	public void setString(CharSequence s) {
		string = s.toString();
	}

	public String getString() {
		return string;
	}
}
