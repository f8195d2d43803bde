package io.realm;

import android.content.Context;

/**
 * Plain stand-in for Realm's configuration and its builder (Realm's native library cannot load
 * here). It keeps the context it was given.
 */
public class RealmConfiguration {
    final Context context;

    RealmConfiguration(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        /**
         * A null context is kept here, whereas Realm's builder throws.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(context);
        }
    }
}
