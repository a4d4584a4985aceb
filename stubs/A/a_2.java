// Bridge: shrunk name of an R8 outline class: b is the hashCode step R8 outlined from data
// classes; r sets a TextView's text to a string resource read through a view's context.
package A;

import android.view.View;
import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void r(View view, int resId, TextView textView) {
        textView.setText(view.getContext().getString(resId));
    }
}
