/*
 * Clips the image to a rectangle whose top corners are rounded by 6dp, converted to pixels at
 * construction. The path and rectangle are reused across draws.
 */
package com.ixvafen.byy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose top two corners are rounded (6dp); the bottom corners stay square.
 */
public class RoundAngleImageViewTop extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundAngleImageViewTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // There are eight radii, an x/y pair per corner, going clockwise from top-left. Top-left
        // and top-right get radius; bottom-right and bottom-left get 0.
        path.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // save and restore confine the clip to this image's drawing, leaving the canvas as it was
        // for anything drawn afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
