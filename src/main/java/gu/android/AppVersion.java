/*
 * Holds build version data in mutable static fields; code and name match BuildConfig.
 */
package gu.android;

public final class AppVersion {
    public static long time = 1779869658349L;

    public static int versionCode = 10016;

    public static String versionName = "1.0.16";

    public static String vid = "48";
}
