/*
 * A concrete SubFilterBinding that passes the root view straight to its parent constructor.
 */
package bindings;

import android.view.View;

public final class SubFilterItemDirtyBinding extends SubFilterBinding {
    public SubFilterItemDirtyBinding(View root) {
        super(root);
    }
}
