package com.lantero.gamemfsdld;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantero.gamemfsdld";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jrtt_0607_1_mfsdld";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.2";
}
