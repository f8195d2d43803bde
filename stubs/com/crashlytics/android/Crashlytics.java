package com.crashlytics.android;

/**
 * Plain stand-in for the Crashlytics kit (crash reports can't be sent from here).
 */
public class Crashlytics extends io.fabric.sdk.android.Kit {
}
