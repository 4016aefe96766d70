/*
 * Draws 27 index labels in equal rows and maps touches to them. onTouchEvent turns the touch's y
 * into a row, stores it in selected, reports each change of row to the listener and redraws.
 * onDraw colours and bolds the selected label and pushes its neighbours left. Lifting or
 * cancelling the touch clears the selection and redraws, without calling the listener.
 */
package com.ixvafen.byy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvafen.byy.R;

/**
 * Vertical A–Z (and "#") index bar. Touching or dragging over it selects a letter, reports it to
 * the listener and bulges the letters around it to the left like a wave.
 */
public class WaveSideBar extends View {
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Row under the touch, or -1 while nothing is touched. At -1 onDraw draws no wave and
     * highlights no label.
     */
    private int selected = -1;
    private OnSelectIndexItemListener listener;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 56dp wide and 18dp per label high (486dp for 27 labels), within what the parent
        // allows.
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (INDEX.length * 18 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / INDEX.length;
        float x = getWidth() - 12 * density;
        for (int i = 0; i < INDEX.length; i++) {
            // The shift factor falls linearly with distance from the selected row: 1 on it, 2/3
            // one row away, 1/3 two rows away and 0 from three on. Multiplied by 32dp it gives the
            // leftward shift.
            float wave = selected < 0 ? 0 : Math.max(0, 1 - Math.abs(i - selected) / 3f);
            paint.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.theme_color : R.color.theme_text_gray));
            paint.setFakeBoldText(i == selected);
            // Baseline that centres the glyphs in their row. ascent is negative, so the sum is
            // itemHeight/2 minus half of (ascent + descent).
            float y = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(INDEX[i], x - wave * 32 * density, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Converts y to a row and clamps it. On a 540px bar each row is 20px, so y = 45
                // gives row 2 ("C"). A drag above or below the bar stays on "A" or "#".
                int index = Math.min(INDEX.length - 1, Math.max(0, (int) (event.getY() / getHeight() * INDEX.length)));
                // Only a change of row is reported, so a drag within one row calls the listener
                // once.
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
