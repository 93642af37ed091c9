package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

// Stand-in for AndEngine GLES1 (see README): there is no GL context to load textures into.
public class TextureManager {
	/**
	 * An empty body, where AndEngine queues textures to load.
	 */
	public void loadTextures(final BitmapTextureAtlas... pTextures) {
	}
}
