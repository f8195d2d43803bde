/*
 * Checks the darkener fragment's fade and click handling inside a running conversation activity.
 * It also checks the colours the check and close drawables paint with. colours() draws a drawable
 * into a Canvas that records the Paint colour of each rect, path and lines call in order.
 */
package io.smooch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import io.smooch.ui.ConversationActivity;
import io.smooch.ui.R;
import io.smooch.ui.drawable.CheckDrawable;
import io.smooch.ui.drawable.CloseDrawable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DarkenerAndDrawablesTest {

    @Test
    public void darkenerFadesInTakesClicksWhileShownAndHandsThemToItsHost() {
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        // The activity adds the darkener under the tag "darkener". It starts hidden, transparent
        // and not clickable.
        DarkenerFragment darkener = (DarkenerFragment) activity.getSupportFragmentManager().findFragmentByTag("darkener");
        View view = darkener.getView();
        assertFalse(view.isClickable());
        assertEquals(0f, view.getAlpha(), 0);

        darkener.show();
        // Advancing the main looper clock by a second lets the fade animation finish before alpha
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isClickable());
        assertEquals(1f, view.getAlpha(), 0);

        // The host hides it when it is clicked.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(view.isClickable());
        assertEquals(0f, view.getAlpha(), 0);
    }

    /** The colours a drawable paints with, in order. */
    static List<Integer> colours(Drawable drawable) {
        final List<Integer> colours = new ArrayList<>();
        // Bounds are set before drawing. Draw calls other than drawRect, drawPath and drawLines
        // are not recorded.
        drawable.setBounds(new Rect(0, 0, 96, 96));
        drawable.draw(new Canvas() {
            @Override public void drawRect(Rect rect, Paint paint) { colours.add(paint.getColor()); }
            @Override public void drawPath(Path path, Paint paint) { colours.add(paint.getColor()); }
            @Override public void drawLines(float[] points, Paint paint) { colours.add(paint.getColor()); }
        });
        return colours;
    }

    @Test
    public void drawablesPaintInTheAccentColour() {
        int accent = RuntimeEnvironment.getApplication().getResources().getColor(R.color.Smooch_accent);
        // The check drawable paints the accent and then opaque white. The close drawable paints
        // only the accent.
        assertEquals(Arrays.asList(accent, 0xFFFFFFFF), colours(new CheckDrawable(RuntimeEnvironment.getApplication())));
        assertEquals(Arrays.asList(accent), colours(new CloseDrawable(RuntimeEnvironment.getApplication())));
    }
}
