/*
 * Draws text as a row of child sprites, each cut from one font image. SetText rebuilds every glyph
 * from scratch. SetColor recolours the existing glyphs and keeps the colour for later texts.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Text drawn from a font image of equal cells in one row: '0'..'9', then the characters AddChar adds.
 * Align 1 starts at the left, 2 centres the text in the given width.
 */
public class CCSpriteNum extends CCNode {
	String m_sFile;
	int m_iW, m_iH, m_iAlign, m_iWidth;
	String m_sChars = "0123456789";
	public String m_sText = "";
	ccColor3B m_Color = ccColor3B.ccWHITE;

	public static CCSpriteNum sprite(String file, int w, int h, int align) {
		return sprite(file, w, h, align, 0);
	}

	public static CCSpriteNum sprite(String file, int w, int h, int align, int width) {
		CCSpriteNum num = new CCSpriteNum();
		num.m_sFile = file;
		num.m_iW = w;
		num.m_iH = h;
		num.m_iAlign = align;
		num.m_iWidth = width;
		// The node starts at the width given. Only centred text keeps that width.
		num.setContentSize(CGSize.make(width, h));
		return num;
	}

	public void AddChar(String chars) {
		m_sChars += chars;
	}

	public void SetText(String text) {
		m_sText = text;
		removeAllChildren(true);
		float x = 0;
		if(m_iAlign == 2)
			x = (m_iWidth - text.length() * m_iW) / 2f;
		else
			setContentSize(CGSize.make(text.length() * m_iW, m_iH));
		for(char c : text.toCharArray()) {
			// The cell's x is its index times m_iW; for example, '3' in a 20 px font starts at 60.
			CCSprite glyph = CCSprite.sprite(m_sFile, CGRect.make(m_sChars.indexOf(c) * m_iW, 0, m_iW, m_iH));
			glyph.setColor(m_Color);
			Cocos2dManager.AddChild(this, glyph, x, 0);
			x += m_iW;
		}
	}

	public void SetColor(ccColor3B color) {
		// Stored so that glyphs built by later SetText calls get the same colour.
		m_Color = color;
		for(CCNode glyph : getChildren())
			((CCSprite)glyph).setColor(color);
	}
}
