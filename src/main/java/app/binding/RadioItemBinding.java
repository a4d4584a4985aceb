/*
 * Data binding for a radio row. The constructor maps the layout's views into an array and passes
 * them to the base, and the dirty-flag methods turn setViewState calls into a scheduled
 * executeBindings pass that tints the radio button with viewState.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RadioItemBinding extends RadioItemBindingBase {
    /**
     * Maps view IDs to slots in the array that mapBindings returns: these two IDs fill slots 2 and
     * 3, and slots 0 and 1 are read below as the root and the radio button.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a changed viewState and bit 2 a full invalidate; executeBindings acts when
     * either is set.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363317, 2);
        sparseIntArray.put(2131362936, 3);
    }

    public RadioItemBinding(View view) {
        // The 4 is the array size, one slot for each mapped view.
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIdMap));
    }

    // Receives the views mapped from the layout so the mapping runs only once.
    private RadioItemBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[3], (RadioButton) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        // Runs last so the first binding pass applies viewState only once every field is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a flag set by setViewState while a pass
            // runs is kept for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.viewState;
        // Mask 3 tests both bits: after invalidateAll the flags are 2, and 2&3=2, so the tint is
        // applied. The SDK check guards setButtonTintList, which needs API level 21.
        if ((j & 3) != 0 && ViewDataBinding.SDK_INT >= 21) {
            this.radioButton.setButtonTintList(ColorStateList.valueOf(i));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bit 1; bit 2 alone still makes
            // executeBindings apply the current viewState.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewState(int value) {
        // The value is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new color.
        this.viewState = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
