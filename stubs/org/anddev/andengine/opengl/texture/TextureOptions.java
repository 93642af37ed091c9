package org.anddev.andengine.opengl.texture;

// Stand-in for AndEngine GLES1 (see README): how a texture would be filtered.
public class TextureOptions {
	/**
	 * All three carry no settings, unlike AndEngine's filter and wrap modes.
	 */
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
