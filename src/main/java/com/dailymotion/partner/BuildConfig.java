package com.dailymotion.partner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dailymotion.partner";
  public static final String BUILD_TYPE = "release";
  public static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";
  public static final String FLAVOR = "playStore";
  public static final int VERSION_CODE = 13448;
  public static final String VERSION_NAME = "1.34.48";
}
