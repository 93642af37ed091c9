package org.anddev.andengine.entity.util;

// Stand-in for AndEngine GLES1 (see README): would log the frames per second; no frames are drawn.
public class FPSLogger {
}
