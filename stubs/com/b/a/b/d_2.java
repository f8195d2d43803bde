package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Replacement for the shortened name of Universal Image Loader's DisplayImageOptions: holds them.
 */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
