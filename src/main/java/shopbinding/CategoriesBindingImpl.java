/*
 * Fills CategoriesBinding from the slot array W0 builds for five slots: the root plus four views.
 * P0 then pushes the two colours to the apply button, guided by the dirty bits.
 */
package shopbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;

/**
 * Binds primaryColor (bit 0x1) and secondaryColor (bit 0x2) to the apply button; 0x4 is
 * invalidateAll.
 */
public final class CategoriesBindingImpl extends CategoriesBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_button, 1);
        sViewsWithIds.put(R.id.category_list, 2);
        sViewsWithIds.put(R.id.category_name, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public long dirtyFlags = -1L;
    public int primaryColor;
    public int secondaryColor;

    public CategoriesBindingImpl(View root) {
        this(root, N1.e_2.W0(root, 5, null, sViewsWithIds));
    }

    private CategoriesBindingImpl(View root, Object[] bindings) {
        super(null, root, (CustomButton) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
                (ToolbarComponent) bindings[4]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are taken and cleared under the lock, so a change marked while the
            // adapters run stays set for the next pass.
            dirtyFlags = 0;
        }
        // 0x5 is the primary bit plus the invalidate-all bit. After U0 sets 0x4, both checks
        // match, so the first pass applies both colours. A later flags value of 0x1 would apply
        // only the primary colour.
        if ((flags & 0x5L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(applyButton, primaryColor);
        }
        if ((flags & 0x6L) != 0) {
            ButtonBindingAdapters.applySecondaryState(applyButton, secondaryColor);
        }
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
            dirtyFlags = 0x4L;
        }
        X0();
    }
}
