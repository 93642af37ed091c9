package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

// Stand-in for AndEngine GLES1 (see README): a typeface that would be drawn into its texture.
public class Font {
	/**
	 * Keeps none of its arguments, unlike AndEngine's Font.
	 */
	public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
	}
}
