package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for Google Mobile Ads (see README): a view that loads and shows no ad.
public class AdView extends FrameLayout {
	public AdView(final Context context) {
		super(context);
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void setAdSize(final AdSize adSize) {
	}

	/**
	 * Empty here; the library's loadAd fetches an ad and shows it.
	 */
	public void loadAd(final AdRequest adRequest) {
	}
}
