package org.anddev.andengine.entity.particle.modifier;

// Stand-in for AndEngine GLES1 (see README): what would change a particle over its life.
public interface IParticleModifier {
}
