package com.ixvafen.byy.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with 20dp rounded corners.
 */
public class RoundAngleImageView20 extends RoundAngleImageView {
    public RoundAngleImageView20(Context context, AttributeSet attrs) {
        // 20dp at density 2 gives 40px corners.
        super(context, attrs, 20);
    }
}
