package io.realm;

import android.content.Context;

/**
 * Plain stand-in for Realm's configuration builder (Realm's native library cannot load here). It
 * keeps the context it was given; {@code a()} builds the configuration.
 */
public class y {
    final Context context;

    public y(Context context) {
        this.context = context;
    }

    /** build */
    public y a() {
        return this;
    }
}
