package wheel;

import android.app.Activity;

/**
 * The option wheel for choosing a subject (分类).
 */
public class FenLeiPicker extends OptionPicker {
    /**
     * This adds nothing to OptionPicker. Options are shown and returned as given.
     */
    public FenLeiPicker(Activity activity, String[] options) {
        super(activity, options);
    }
}
