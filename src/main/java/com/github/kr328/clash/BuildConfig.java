package com.github.kr328.clash;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean PREMIUM = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.ifc.android";
    public static final String VERSION_NAME = "1.0.1";
    public static final int VERSION_CODE = 423002;

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "meta";
}
