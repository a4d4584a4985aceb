/*
 * Binds the button-and-progress layout to its views and applies two int states to them. A static
 * table gives listed view ids slots in a bindings array, the constructor casts those slots into
 * the inherited fields, and P0 pushes the states through binding adapters. Pending work is kept as
 * bits in dirtyFlags under the object's monitor: U0 sets 0x4, S0 tests for any bit, and P0 takes
 * and clears them before applying.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;
import app.ui3.AppHelpersKt;

public final class ButtonProgressBindingImpl extends ButtonProgressBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131363730, 5);
        sViewsWithIds.put(2131363731, 6);
        sViewsWithIds.put(2131362569, 7);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ButtonProgressBindingImpl(View root) {
        // The count 8 covers slots 0 to 7; the table fills 3 to 7 and the casts read 0 to 2 as
        // root, button and progress bar.
        this(null, root, N1.e_2.W0(root, 8, null, viewIds));
    }

    private ButtonProgressBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (FrameLayout) bindings[7],
                (ProgressBar) bindings[2],
                (ToolbarComponent) bindings[4]);
        this.button.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long dirtyFlags = 0;
        int stateFirst;
        int stateSecond;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        stateFirst = this.stateFirst;
        stateSecond = this.stateSecond;
        // Mask 0x5 matches bits 0x1 and 0x4; after U0 the flags are 0x4, and 0x4 & 0x5 = 0x4, so
        // the first state reaches both the button and the progress bar tint.
        if ((dirtyFlags & 0x5L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, stateFirst);
            AppHelpersKt.setProgressBarTint(this.progressBar, stateFirst);
        }
        // Mask 0x6 matches 0x2 and 0x4, so 0x4 or -1 runs both branches while a lone 0x1 would run
        // only the first.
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
