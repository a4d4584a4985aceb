/*
 * Binds item_subsubfilter_in_category. The constructor takes the check box from slot 1 of an array
 * keyed by viewIds, clears the root's tag, then runs U0 to mark the binding pending; P0 clears the
 * pending bits and S0 reports them.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.zalnerix.R;

import N1.e_2;

public final class SubSubFilterItemDirtyBinding extends SubSubFilterItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.check_box, 1);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public SubSubFilterItemDirtyBinding(View root) {
        // 2 is slot 0 for the root plus the single slot viewIds maps.
        this(root, e_2.W0(root, 2, null, viewIds));
    }

    private SubSubFilterItemDirtyBinding(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The plain layout binds no expression to mode.
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            // Runs after the field initializer, so a new binding holds 0x2 rather than -1.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
