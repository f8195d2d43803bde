package android.a.a;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Replacement for the shortened name of the data-binding ImageViewBindingAdapter.
 */
public class a_2 {
    /** setImageDrawable */
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
