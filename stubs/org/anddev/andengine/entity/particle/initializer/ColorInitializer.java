package org.anddev.andengine.entity.particle.initializer;

// Stand-in for AndEngine GLES1 (see README): a particle's colour.
public class ColorInitializer implements IParticleInitializer {
	/**
	 * Ignored; AndEngine gives each new particle this colour.
	 */
	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
	}
}
