package org.anddev.andengine.entity.particle.modifier;

// Stand-in for AndEngine GLES1 (see README): a particle's scale over time.
public class ScaleModifier implements IParticleModifier {
	/**
	 * Ignored; AndEngine scales particles between these factors over that time.
	 */
	public ScaleModifier(final float pFromScale, final float pToScale, final float pFromTime, final float pToTime) {
	}
}
