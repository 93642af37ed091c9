package org.anddev.andengine.opengl.font;

// Stand-in for AndEngine GLES1 (see README): there is no GL context to load fonts into.
public class FontManager {
	/**
	 * An empty body, where AndEngine would queue the fonts to load.
	 */
	public void loadFonts(final Font... pFonts) {
	}
}
