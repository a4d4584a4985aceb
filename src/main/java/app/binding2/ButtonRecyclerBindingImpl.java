/*
 * Binds a layout with a coordinator root, custom button, progress bar, recycler list and toolbar,
 * and applies two int states to the button and progress bar. Slots in a bindings array are filled
 * from a static id table and cast into fields; dirtyFlags bits, guarded by the object's monitor,
 * decide which states P0 reapplies, with U0 marking work and S0 reporting it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;
import app.ui3.AppHelpersKt;

public final class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131363179, 5);
        sViewsWithIds.put(2131362849, 6);
        sViewsWithIds.put(2131362569, 7);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ButtonRecyclerBindingImpl(View root) {
        this(null, root, N1.e_2.W0(root, 8, null, viewIds));
    }

    private ButtonRecyclerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout places another view type at that slot,
        // so these slot numbers must agree with the id table above.
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (FrameLayout) bindings[7],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[5],
                (ToolbarComponent) bindings[4]);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(root);
        // Called after every field is set, replacing the initializer's -1 with 0x4, which selects
        // both apply branches in P0.
        U0();
    }

    @Override
    public final void P0() {
        long dirtyFlags = 0;
        int stateFirst;
        int stateSecond;

        synchronized (this) {
            // Taking and clearing the flags in one locked step means a bit set under the same lock
            // afterwards stays pending for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        stateFirst = this.stateFirst;
        stateSecond = this.stateSecond;
        if ((dirtyFlags & 0x5L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, stateFirst);
            AppHelpersKt.setProgressBarTint(this.progressBar, stateFirst);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonBindingAdapters.applySecondaryState(this.button, stateSecond);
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
