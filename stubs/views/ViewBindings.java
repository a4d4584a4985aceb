// Bridge: invented name for androidx.viewbinding.ViewBindings.findChildViewById (arguments in the order id, root view); hands on to it.
package views;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
