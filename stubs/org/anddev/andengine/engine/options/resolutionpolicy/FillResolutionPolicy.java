package org.anddev.andengine.engine.options.resolutionpolicy;

// Stand-in for AndEngine GLES1 (see README): the camera fills the whole view.
public class FillResolutionPolicy {
}
