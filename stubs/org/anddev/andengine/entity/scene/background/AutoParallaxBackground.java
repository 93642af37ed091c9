package org.anddev.andengine.entity.scene.background;

// Stand-in for AndEngine GLES1 (see README): a parallax background that would scroll by itself.
public class AutoParallaxBackground extends ParallaxBackground {
	/**
	 * Drops the speed; AndEngine scrolls the layers by it every second.
	 */
	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
	}
}
