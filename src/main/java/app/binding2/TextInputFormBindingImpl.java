/*
 * Binds a form with a custom button, two input layouts, four text inputs, a progress bar, frame
 * and toolbar to typed fields, and keeps the button and progress bar in step with two int states.
 * Fourteen listed ids get slots 3 to 16 of a 17-slot bindings array. The constructor casts chosen
 * slots into fields, then P0 applies the states that dirtyFlags selects, with U0 marking and S0
 * testing the flags under the object's monitor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;
import app.ui3.AppHelpersKt;

public final class TextInputFormBindingImpl extends TextInputFormBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362867, 5);
        sViewsWithIds.put(2131363742, 6);
        sViewsWithIds.put(2131362471, 7);
        sViewsWithIds.put(2131362461, 8);
        sViewsWithIds.put(2131363729, 9);
        sViewsWithIds.put(2131362365, 10);
        sViewsWithIds.put(2131362458, 11);
        sViewsWithIds.put(2131362438, 12);
        sViewsWithIds.put(2131362459, 13);
        sViewsWithIds.put(2131362439, 14);
        sViewsWithIds.put(2131362460, 15);
        sViewsWithIds.put(2131362569, 16);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public TextInputFormBindingImpl(View root) {
        this(null, root, N1.e_2.W0(root, 17, null, viewIds));
    }

    private TextInputFormBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Layouts come from slots 12 and 14, inputs from 11, 13, 15 and 8, and the frame from 16;
        // a layout edit that puts another view type in one of these slots makes the matching cast
        // throw ClassCastException.
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[8],
                (FrameLayout) bindings[16],
                (ProgressBar) bindings[2],
                (ToolbarComponent) bindings[4]);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(root);
        // Replaces the initializer's -1 with 0x4 only after all fields are assigned, so a first P0
        // with no other change runs both branches.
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
        // With 0x4 pending, 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so the first state goes to
        // the button and tint and the second to the button.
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
