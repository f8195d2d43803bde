package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Replacement for the shortened name of Universal Image Loader's DisplayImageOptions.Builder: hands
 * on to it.
 */
public class e_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** cacheInMemory */
    public e_2 a(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** cacheOnDisk */
    public e_2 b(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    /** displayer */
    public e_2 a(com.b.a.b.c.b_2 displayer) {
        builder.displayer(displayer);
        return this;
    }

    /** bitmapConfig */
    public e_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** build */
    public d_2 a() {
        return new d_2(builder.build());
    }
}
