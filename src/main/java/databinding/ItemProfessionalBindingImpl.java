/*
 * Gets the four row views from e_2.W0 with the viewIds table and passes them to
 * ItemProfessionalBinding. It binds no variables, so its flag word only records whether a P0 is
 * pending: U0 sets it to 1, P0 clears it and S0 reports it, each under the instance lock.
 */
package databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/**
 * Binding of layout item_choose_professionals_for_new_chat: maps its views by id.
 */
public final class ItemProfessionalBindingImpl extends ItemProfessionalBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_select, 1);
        viewIds.put(R.id.iv_avatar, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_category, 4);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ItemProfessionalBindingImpl(View root) {
        // 5 is one more than the highest slot, 4, in viewIds; null is passed as the binding
        // component.
        this(null, root, e_2.W0(root, 5, null, viewIds));
    }

    private ItemProfessionalBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // U0 comes last, leaving dirtyFlags at 1, so S0 returns true until a P0 runs.
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No binding expressions.
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        X0();
    }
}
