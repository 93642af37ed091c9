package org.anddev.andengine.entity.particle.initializer;

// Stand-in for AndEngine GLES1 (see README): a particle's velocity.
public class VelocityInitializer implements IParticleInitializer {
	/**
	 * Ignored; AndEngine picks each particle's velocity within these ranges.
	 */
	public VelocityInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
	}
}
