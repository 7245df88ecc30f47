package com.sybetor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sybetor";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "trackit";
    public static final int VERSION_CODE = 252332213;
    public static final String VERSION_NAME = "14.4.174.252332213";
}
