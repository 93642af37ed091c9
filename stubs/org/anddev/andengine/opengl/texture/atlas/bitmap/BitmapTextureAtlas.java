package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

// Stand-in for AndEngine GLES1 (see README): a texture that regions would be drawn into.
public class BitmapTextureAtlas {
	/**
	 * No power-of-two check on the size, which AndEngine enforces by throwing.
	 */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
