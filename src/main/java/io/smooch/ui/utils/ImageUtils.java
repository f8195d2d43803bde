/*
 * Makes round avatar bitmaps by painting a scaled image as a circle.
 */
package io.smooch.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class ImageUtils {

    /**
     * A round avatar of size x size pixels: the image scaled to the square and cut to a circle.
     */
    public static Bitmap createAvatar(Bitmap image, int size) {
        // Both sides become size, so a non-square image is stretched rather than cropped.
        Bitmap scaled = Bitmap.createScaledBitmap(image, size, size, true);
        // ARGB_8888 has an alpha channel, so the corners outside the circle stay transparent.
        Bitmap avatar = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The center and radius are size / 2; for example, 48 gives a circle of radius 24 at (24,
        // 24).
        new Canvas(avatar).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return avatar;
    }
}
