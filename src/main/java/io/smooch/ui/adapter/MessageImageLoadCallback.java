/*
 * Keeps the adapter's pendingLoads count in step with image loads. Each of the three ways a load
 * can end calls end once, so every load the loader reports as finished lowers the count by one.
 */
package io.smooch.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Ends one of the adapter's pending image loads when the load ends, however it ends.
 */
public class MessageImageLoadCallback extends SimpleImageLoadingListener {
    private final MessageAdapter adapter;

    MessageImageLoadCallback(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    private void end() {
        // Writes the adapter's field directly; the adapter holds the shared count.
        adapter.pendingLoads -= 1;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        end();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        end();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        end();
    }
}
