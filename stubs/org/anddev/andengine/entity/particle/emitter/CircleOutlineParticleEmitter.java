package org.anddev.andengine.entity.particle.emitter;

// Stand-in for AndEngine GLES1 (see README): where particles would start.
public class CircleOutlineParticleEmitter {
	/**
	 * Ignores both; AndEngine spawns particles on this circle's outline.
	 */
	public CircleOutlineParticleEmitter(final float pCenterX, final float pCenterY, final float pRadius) {
	}
}
