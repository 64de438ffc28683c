package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served: an ad request with no options. */
public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
