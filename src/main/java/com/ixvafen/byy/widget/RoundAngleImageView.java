/*
 * Clips every draw of the image to a rounded rectangle the size of the view.
 */
package com.ixvafen.byy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with rounded corners (6dp; subclasses choose their own radius).
 */
public class RoundAngleImageView extends ImageView {
    private final Path clip = new Path();
    private final float radius;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
    }

    protected RoundAngleImageView(Context context, AttributeSet attrs, float radiusDp) {
        super(context, attrs);
        // The radius is converted from dp to pixels once: 6dp on a density-2 screen gives 12px.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw because the view's size can change between frames.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
