package org.anddev.andengine.entity.particle.modifier;

// Stand-in for AndEngine GLES1 (see README): a particle's lifetime.
public class ExpireModifier implements IParticleModifier {
	/**
	 * Ignored; AndEngine removes each particle after this lifetime.
	 */
	public ExpireModifier(final float pLifeTime) {
	}
}
