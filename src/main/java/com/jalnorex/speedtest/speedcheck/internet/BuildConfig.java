package com.jalnorex.speedtest.speedcheck.internet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wifispeedcheck";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1171;
  public static final String VERSION_NAME = "2.1.15";
}
