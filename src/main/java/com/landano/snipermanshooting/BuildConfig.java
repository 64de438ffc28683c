package com.landano.snipermanshooting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
