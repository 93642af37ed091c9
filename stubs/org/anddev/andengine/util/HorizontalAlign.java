package org.anddev.andengine.util;

// Stand-in for AndEngine GLES1 (see README): text alignment.
public enum HorizontalAlign {
	LEFT,
	/**
	 * AndEngine also has RIGHT.
	 */
	CENTER
}
