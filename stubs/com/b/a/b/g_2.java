package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Replacement for the shortened name of Universal Image Loader's ImageLoaderConfiguration: holds it.
 */
public class g_2 {
    final ImageLoaderConfiguration configuration;

    g_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
