package org.anddev.andengine.entity.particle.initializer;

// Stand-in for AndEngine GLES1 (see README): a particle's acceleration.
public class AccelerationInitializer implements IParticleInitializer {
	/**
	 * Ignored; AndEngine applies this acceleration to each new particle.
	 */
	public AccelerationInitializer(final float pAccelerationX, final float pAccelerationY) {
	}
}
