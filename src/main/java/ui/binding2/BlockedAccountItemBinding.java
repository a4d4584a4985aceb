package ui.binding2;

import android.view.View;

import N1.e_2;

/**
 * Data-binding base of a blocked account row of the account selector; the view holder reaches its root.
 */
public abstract class BlockedAccountItemBinding extends e_2 {
    public BlockedAccountItemBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
