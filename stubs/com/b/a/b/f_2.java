package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Replacement for the shortened name of Universal Image Loader's ImageLoader: hands on to it.
 */
public class f_2 {
    private static final f_2 instance = new f_2();

    public static f_2 a() {
        return instance;
    }

    /** isInited */
    public boolean b() {
        return ImageLoader.getInstance().isInited();
    }

    /** init */
    public void a(g_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** displayImage; the listener may be null */
    public void a(String uri, ImageView view, d_2 options, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
    }
}
