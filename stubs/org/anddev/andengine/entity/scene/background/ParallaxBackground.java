package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

// Stand-in for AndEngine GLES1 (see README): a background colour with layers; nothing is drawn.
public class ParallaxBackground {
	public static class ParallaxEntity {
		public ParallaxEntity(final float pParallaxFactor, final Sprite pSprite) {
		}
	}

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	/**
	 * Drops the entity; AndEngine draws it, scrolled by its factor.
	 */
	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
	}
}
