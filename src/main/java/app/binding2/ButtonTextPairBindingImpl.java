/*
 * Binds a layout holding a custom button, progress bar, linear container, toolbar and two text
 * views to typed fields, and keeps the button and progress bar in step with two int states. Unlike
 * the other button layouts, the progress bar sits in slot 1 and the button in slot 2. dirtyFlags,
 * read and cleared under the object's monitor, selects which states P0 applies.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;
import app.ui3.AppHelpersKt;

public final class ButtonTextPairBindingImpl extends ButtonTextPairBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362569, 3);
        sViewsWithIds.put(2131362846, 4);
        sViewsWithIds.put(2131363448, 5);
        sViewsWithIds.put(2131363515, 6);
        sViewsWithIds.put(2131363514, 7);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ButtonTextPairBindingImpl(View root) {
        this(null, root, N1.e_2.W0(root, 8, null, viewIds));
    }

    private ButtonTextPairBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // titleFirst comes from slot 7 and titleSecond from slot 6, so field order does not follow
        // the order of the id table.
        super(bindingComponent, root,
                (CustomButton) bindings[2],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[1],
                (ToolbarComponent) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // Both -1 and 0x4 pass mask 0x5, and so does a lone 0x1; a lone 0x2 skips this branch and
        // runs only the second one.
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
            // Stays true after construction, since U0 leaves 0x4 set, until P0 clears the flags.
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
