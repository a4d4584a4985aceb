// Bridge: invented name for TextView.setText(getString(resId)) through a view's context (an R8 outline); hands on to it.
package viewtext;

import android.view.View;
import android.widget.TextView;

public final class TextResources {
    private TextResources() {
    }

    public static void setText(View view, int resId, TextView textView) {
        textView.setText(view.getContext().getString(resId));
    }
}
