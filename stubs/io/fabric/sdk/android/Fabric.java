/*
 * with only stores the kits; Fabric's starts them and returns its instance.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Plain stand-in for Fabric (it can't be reached here): keeps the kits it is started with, and
 * does nothing else.
 */
public class Fabric {
    static Kit[] kits;

    public static void with(Context context, Kit... kits) {
        Fabric.kits = kits;
    }
}
