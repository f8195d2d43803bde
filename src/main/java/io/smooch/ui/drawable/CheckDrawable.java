/*
 * Paints a square badge: the whole bounds filled with the Smooch_accent color, then a white check
 * mark stroked over it around the bounds' center. Sizes are given in dp and converted by a
 * DimensionConverter built on each draw call, and one Paint serves both passes by switching its
 * color between them.
 */
package io.smooch.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import io.smooch.ui.R;
import io.smooch.ui.util.DimensionConverter;

public class CheckDrawable extends Drawable {
    private final Context context;
    private final Paint paint;

    public CheckDrawable(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        DimensionConverter ruler = new DimensionConverter(context);
        float stroke = ruler.dpToPx(3);
        // cx and cy come from integer division before widening to float, so an odd width such as
        // 61 gives 30.
        float cx = bounds.width() / 2;
        float cy = bounds.height() / 2;
        paint.setStrokeWidth(stroke);
        paint.setColor(context.getResources().getColor(R.color.Smooch_accent));
        canvas.drawRect(bounds, paint);
        // White check mark drawn relative to the center of the bounds
        Path path = new Path();
        // The short arm runs from 10 dp left and 5 dp below the center down to 15 dp below it; the
        // long arm then rises to 25 dp right and 10 dp above the center.
        path.moveTo(cx - ruler.dpToPx(10), cy + ruler.dpToPx(5));
        path.lineTo(cx, cy + ruler.dpToPx(15));
        // Starting a new subpath at the corner point makes the two arms separate segments, so the
        // bevel join never applies and the square caps meet at the corner.
        path.moveTo(cx, cy + ruler.dpToPx(15));
        path.lineTo(cx + ruler.dpToPx(25), cy - ruler.dpToPx(10));
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    protected boolean onLevelChange(int level) {
        return super.onLevelChange(level);
    }
}
