package android.a.a;

import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

/**
 * Replacement for the shortened name of the data-binding TextViewBindingAdapter.
 */
public class b_2 {
    /** setText */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
