package org.anddev.andengine.entity.particle.modifier;

// Stand-in for AndEngine GLES1 (see README): a particle's alpha over time.
public class AlphaModifier implements IParticleModifier {
	/**
	 * Ignored; AndEngine fades particles between these alphas over that time.
	 */
	public AlphaModifier(final float pFromAlpha, final float pToAlpha, final float pFromTime, final float pToTime) {
	}
}
