/*
 * Binds a context to DisplayUtils.dpToPx so callers convert dp without passing one. For example, 8
 * dp at density 2 gives 16 pixels.
 */
package io.smooch.ui.util;

import android.content.Context;

import io.smooch.ui.utils.DisplayUtils;

/**
 * Converts dp to pixels for one context, through DisplayUtils.
 */
public class DimensionConverter {
    private final Context context;

    public DimensionConverter(Context context) {
        this.context = context;
    }

    public float dpToPx(float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
