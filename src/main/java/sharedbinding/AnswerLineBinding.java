/*
 * View binding whose only view is the root LinearLayout.
 */
package sharedbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Layout answer_line: the separator line between two poll answers. */
public final class AnswerLineBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private AnswerLineBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static AnswerLineBinding bind(View view) {
        // No child lookup happens and the view is only cast, so a root that is not a LinearLayout
        // throws ClassCastException.
        return new AnswerLineBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
