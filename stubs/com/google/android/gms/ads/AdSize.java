package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served: the banner size constant. */
public final class AdSize {

	public static final AdSize BANNER = new AdSize();
}
