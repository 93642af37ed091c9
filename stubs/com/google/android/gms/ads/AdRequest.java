package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (see README): a request for an ad, which nothing answers.
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
