/*
 * Draws an X of two diagonal strokes in the Smooch_accent color, each inset from the bounds' edges
 * by a 7 dp margin, with a 3 dp stroke converted on each draw call. Nothing else is painted, so
 * the area outside the strokes shows whatever lies beneath, in line with the TRANSLUCENT opacity
 * it reports.
 */
package io.smooch.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import io.smooch.ui.R;
import io.smooch.ui.util.DimensionConverter;

public class CloseDrawable extends Drawable {
    private final Context context;
    private final Paint paint;

    public CloseDrawable(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(context.getResources().getColor(R.color.Smooch_accent));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        DimensionConverter ruler = new DimensionConverter(context);
        float stroke = ruler.dpToPx(3);
        // drawLines reads the array as x,y pairs, four values per line, measured from the canvas
        // origin; with 48 px bounds and a 7 px margin the lines run from (7,41) to (41,7) and from
        // (7,7) to (41,41).
        float margin = ruler.dpToPx(7);
        paint.setStrokeWidth(stroke);
        // Two diagonals forming an "X"
        float[] lines = {
                margin, bounds.height() - margin,
                bounds.width() - margin, margin,
                margin, margin,
                bounds.width() - margin, bounds.height() - margin
        };
        paint.setColor(context.getResources().getColor(R.color.Smooch_accent));
        canvas.drawLines(lines, paint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected boolean onLevelChange(int level) {
        return super.onLevelChange(level);
    }
}
