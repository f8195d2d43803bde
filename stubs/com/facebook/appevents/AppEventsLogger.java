/*
 * activateApp logs no activation event, unlike Facebook's, which does.
 */
package com.facebook.appevents;

import android.content.Context;

/**
 * Plain stand-in for Facebook's app events logger (it can't be reached here): keeps the context it
 * is activated with.
 */
public class AppEventsLogger {
    static Context activated;

    public static void activateApp(Context context) {
        activated = context;
    }
}
