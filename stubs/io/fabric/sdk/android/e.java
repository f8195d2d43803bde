package io.fabric.sdk.android;

import android.content.Context;

/**
 * Plain stand-in for Fabric (it can't be reached here): keeps the kits it is started with, and
 * does nothing else.
 */
public class e {
    static l[] kits;

    /** with */
    public static void a(Context context, l... kits) {
        e.kits = kits;
    }
}
