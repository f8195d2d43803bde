/*
 * Load listener for one avatar view. When the image finishes loading, it draws a round copy into
 * the view it was built with. Failed or cancelled loads leave the view as it was.
 */
package io.smooch.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.smooch.ui.R;
import io.smooch.ui.utils.ImageUtils;

/**
 * Turns a loaded avatar image into a round avatar of the message avatar size.
 */
class AvatarLoadingListener extends SimpleImageLoadingListener {
    private final Resources resources;
    private final ImageView imageView;

    AvatarLoadingListener(MessageAdapter adapter, Resources resources, ImageView imageView) {
        this.resources = resources;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The avatar dimension resource gives the side in pixels; for example, 48 makes a 48x48
        // circle.
        imageView.setImageBitmap(ImageUtils.createAvatar(loadedImage, resources.getDimensionPixelSize(R.dimen.Smooch_messageAvatar)));
    }
}
