package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (see README): the size of an ad that is never shown.
public class AdSize {
	/**
	 * No size here; the library's BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
