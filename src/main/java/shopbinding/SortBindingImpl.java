/*
 * Finds the sort dialog's views by id and tracks in dirtyFlags whether the apply button's colour
 * must be set again. The constructor resolves the views through sViewsWithIds and then calls U0,
 * which sets the flags to 0x2 and calls X0. P0 takes and clears the flags under the object's lock
 * and, when either bit is set, passes primaryColor to ButtonBindingAdapters.applyPrimaryState. S0
 * reports whether any flag is still set.
 */
package shopbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

import workout.navigation.ButtonBindingAdapters;

/**
 * Binds primaryColor (bit 0x1) to the apply button; 0x2 is invalidateAll.
 */
public final class SortBindingImpl extends SortBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_ascending_button, 1);
        sViewsWithIds.put(R.id.price_descending_button, 2);
        sViewsWithIds.put(R.id.alphabetical_button, 3);
        sViewsWithIds.put(R.id.alphabetical_inverse_button, 4);
        sViewsWithIds.put(R.id.apply_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }

    /**
     * Starts at -1, with every bit set, so a P0 that ran before any U0 would still apply the
     * colour. The U0 call in the constructor replaces this value with 0x2.
     */
    public long dirtyFlags = -1L;
    public int primaryColor;

    public SortBindingImpl(View root) {
        this(root, N1.e_2.W0(root, 7, null, sViewsWithIds));
    }

    private SortBindingImpl(View root, Object[] bindings) {
        super(null, root, (CompoundButton) bindings[1], (CompoundButton) bindings[2], (CompoundButton) bindings[3],
                (CompoundButton) bindings[4], (CustomButton) bindings[5], (CustomButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        // The flags are read and cleared in one locked step, so a U0 from another thread cannot
        // land between the read and the reset and be lost. The adapter call then runs outside the
        // lock.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(applyButton, primaryColor);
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
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
