package android.a.a;

import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Replacement for the shortened name of the data-binding ViewBindingAdapter.
 */
public class c {
    /** setBackground */
    public static void a(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
