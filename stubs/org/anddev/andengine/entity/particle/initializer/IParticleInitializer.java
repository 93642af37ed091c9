package org.anddev.andengine.entity.particle.initializer;

// Stand-in for AndEngine GLES1 (see README): what a new particle would start with.
public interface IParticleInitializer {
}
