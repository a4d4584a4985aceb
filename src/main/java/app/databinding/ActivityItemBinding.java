package app.databinding;

import android.view.View;

/**
 * Data binding of layout item_activity (AddReplaceListAdapter): the row of an activity or sport to
 * add or replace; ElementSelectorViewHolder binds its views.
 */
public class ActivityItemBinding extends N1.e_2 {

    public ActivityItemBinding(View root) {
        super(0, root, null);
        Y0(root);
    }

    // No layout expressions: nothing to bind.
    @Override
    public void P0() {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void U0() {
    }
}
