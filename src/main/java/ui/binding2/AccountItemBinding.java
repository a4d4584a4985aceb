package ui.binding2;

import android.view.View;

import N1.e_2;

/**
 * Data-binding base of an account row of the account selector; the view holder reaches its root.
 */
public abstract class AccountItemBinding extends e_2 {
    public AccountItemBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
