package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

// Stand-in for AndEngine GLES1 (see README): an entity that keeps its text.
public class Text extends Entity {
	protected String mText;

	/**
	 * Drops the font and alignment, which AndEngine uses to lay out and measure the text.
	 */
	public Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign) {
		super(pX, pY);
		this.mText = pText;
	}

	public String getText() {
		return this.mText;
	}
}
