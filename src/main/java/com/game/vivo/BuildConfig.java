package com.game.vivo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.mili.shcsjz.mi";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "mi";
    public static final int VERSION_CODE = 10016;
    public static final String VERSION_NAME = "1.0.16";
}
