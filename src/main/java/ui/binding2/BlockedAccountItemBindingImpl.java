/*
 * Builds the blocked row binding from its root: e_2.W0 receives a slot count of 7 and the id
 * table, and slots 1 to 6 of the returned array are cast into BlockedAccountItemBinding's fields.
 * The table matches AccountItemBindingVariant's except slot 5, which holds iv_blocked_icon instead
 * of selection_button.
 */
package ui.binding2;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/** Binding of layout item_account_selector_blocked: maps its views by id. */
public final class BlockedAccountItemBindingImpl extends BlockedAccountItemBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.account_container, 1);
        viewIds.put(R.id.iv_login_account_selector, 2);
        viewIds.put(R.id.tv_account_name, 3);
        viewIds.put(R.id.tv_center_name, 4);
        // Slot 5 is cast to ImageView, so the view with this id must be one.
        viewIds.put(R.id.iv_blocked_icon, 5);
        viewIds.put(R.id.divider, 6);
    }

    public BlockedAccountItemBindingImpl(View root) {
        this(root, e_2.W0(root, 7, null, viewIds));
    }

    private BlockedAccountItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (View) bindings[6]);
        root.setTag(null);
        Y0(root);
    }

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
