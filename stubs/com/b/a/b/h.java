package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Replacement for the shortened name of Universal Image Loader's ImageLoaderConfiguration.Builder:
 * hands on to it.
 */
public class h {
    private final ImageLoaderConfiguration.Builder builder;

    public h(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** defaultDisplayImageOptions */
    public h a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** build */
    public g_2 a() {
        return new g_2(builder.build());
    }
}
