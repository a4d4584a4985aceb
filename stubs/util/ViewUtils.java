// Bridge: invented name for androidx.viewbinding.ViewBindings.findChildViewById (arguments in the order id, root view); hands on to it.
package util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
