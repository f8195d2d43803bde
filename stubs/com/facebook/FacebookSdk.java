/*
 * sdkInitialize only stores the context, whereas Facebook's sets up the SDK.
 */
package com.facebook;

import android.content.Context;

/**
 * Plain stand-in for the Facebook SDK (it can't be reached here): keeps the context it is
 * initialised with.
 */
public class FacebookSdk {
    static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }
}
