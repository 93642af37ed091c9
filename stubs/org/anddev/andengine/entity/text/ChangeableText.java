package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

// Stand-in for AndEngine GLES1 (see README): a text that can be changed.
public class ChangeableText extends Text {
	/**
	 * Ignores pCharactersMaximum, which AndEngine uses to size the text's buffers.
	 */
	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText, HorizontalAlign.LEFT);
	}

	public void setText(final String pText) {
		this.mText = pText;
	}
}
