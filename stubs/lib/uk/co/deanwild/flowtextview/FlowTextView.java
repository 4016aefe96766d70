// Stand-in for the text-flow view uk.co.deanwild.flowtextview (not served by any registry): a
// RelativeLayout whose text is shown by an internal TextView placed under its XML children
// (no flowing around them).
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FlowTextView extends RelativeLayout {
    private final TextView text;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence s) { text.setText(s); }

    public CharSequence getText() {
        return text.getText();
    }

    /** Size in pixels. */
    public void setTextSize(float px) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setTextColor(int color) { text.setTextColor(color); }
}
