package util;

import android.view.View;
import android.widget.TextView;

/**
 * Sets view texts from string resources.
 */
public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    /** Shows the string resId, read through view's context, in textView. */
    public static void setText(View view, int resId, TextView textView) {
        textView.setText(view.getContext().getString(resId));
    }
}
