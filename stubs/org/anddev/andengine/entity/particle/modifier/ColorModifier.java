package org.anddev.andengine.entity.particle.modifier;

// Stand-in for AndEngine GLES1 (see README): a particle's colour over time.
public class ColorModifier implements IParticleModifier {
	/**
	 * Ignored; AndEngine shifts each particle's colour between these values over that time.
	 */
	public ColorModifier(final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue, final float pFromTime, final float pToTime) {
	}
}
