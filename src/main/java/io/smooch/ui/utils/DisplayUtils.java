/*
 * Converts dp to pixels by scaling with the display density.
 */
package io.smooch.ui.utils;

import android.content.Context;

public class DisplayUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
