package com.ixvafen.byy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that swipes sideways to uncover its buttons. It holds one horizontal row: the first
 * view of that row is as wide as the list, the views after it (e.g. a delete button) lie beyond
 * the right edge. On release the row snaps open when it was dragged past half of the buttons,
 * closed otherwise.
 */
public class MyRecyclerViewItem extends HorizontalScrollView {

    public MyRecyclerViewItem(Context context) {
        this(context, null);
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // No glow at the ends, so a swipe past the buttons shows nothing beyond them.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Closes the row at once, so a recycled row shows its content and hides its buttons.
     */
    public void apply() {
        // Jumps without animation, so a rebound row never shows a half-open state.
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content != null) {
            // The content takes exactly the measured width of this view, so the buttons start
            // right past the visible edge. The layout params are changed before super measures.
            content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getChildCount() > 0) {
            // Button width is row width minus visible width: a 1320px row in a 1080px view has
            // 240px of buttons, and release past 120 opens it.
            int buttons = getChildAt(0).getWidth() - getWidth();
            smoothScrollTo(getScrollX() > buttons / 2 ? buttons : 0, 0);
            // The release is always reported as handled once the snap starts.
            return true;
        }
        return handled;
    }

    /** The first view of the row, or null when the row is empty. */
    private View content() {
        // Also null when the first child is not a ViewGroup or has no children.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                return row.getChildAt(0);
            }
        }
        return null;
    }
}
