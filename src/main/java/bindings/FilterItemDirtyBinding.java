/*
 * Concrete binding of item_filter_in_category. Its public constructor gets a six-slot view array
 * from e_2.W0 for viewIds and casts slots 1 to 5 into the FilterItemBinding fields. It passes null
 * as the binding component and is not final, so it can be subclassed. dirtyFlags follows the same
 * cycle as the other bindings: U0 sets 0x2 and calls X0, P0 clears it, and S0 reports whether it
 * is non-zero.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.R;

import N1.e_2;

public class FilterItemDirtyBinding extends FilterItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.check_box, 1);
        viewIds.put(R.id.content_view, 2);
        viewIds.put(R.id.arrow_view, 3);
        viewIds.put(R.id.child_indicator, 4);
        viewIds.put(R.id.child_container, 5);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public FilterItemDirtyBinding(View root) {
        this(root, e_2.W0(root, 6, null, viewIds));
    }

    /**
     * Slot 0 is cast only to View, so this binding accepts any root type, unlike the bindings that
     * require a LinearLayout root.
     */
    private FilterItemDirtyBinding(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1], (LinearLayout) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[4], (LinearLayout) bindings[5]);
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
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
