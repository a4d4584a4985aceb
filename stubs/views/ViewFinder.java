// Bridge: invented name for androidx.viewbinding.ViewBindings.findChildViewById (arguments in the order id, root view); hands on to it.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
