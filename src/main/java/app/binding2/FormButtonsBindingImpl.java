/*
 * Binds a form layout (custom button, four text inputs, an input layout, a container, two
 * dropdowns, a progress bar, a frame and a toolbar) to typed fields, and keeps the button and
 * progress bar in step with two int states. Eighteen listed view ids get slots 3 to 20, and the
 * casts read from 21 slots in all. P0 applies the states selected by dirtyFlags, which U0 marks
 * and S0 reports, all under the object's monitor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;
import app.ui3.AppHelpersKt;

public final class FormButtonsBindingImpl extends FormButtonsBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362867, 5);
        sViewsWithIds.put(2131363741, 6);
        sViewsWithIds.put(2131362451, 7);
        sViewsWithIds.put(2131362450, 8);
        sViewsWithIds.put(2131362457, 9);
        sViewsWithIds.put(2131362454, 10);
        sViewsWithIds.put(2131362924, 11);
        sViewsWithIds.put(2131362455, 12);
        sViewsWithIds.put(2131362452, 13);
        sViewsWithIds.put(2131362456, 14);
        sViewsWithIds.put(2131362453, 15);
        sViewsWithIds.put(2131363341, 16);
        sViewsWithIds.put(2131363340, 17);
        sViewsWithIds.put(2131363338, 18);
        sViewsWithIds.put(2131363337, 19);
        sViewsWithIds.put(2131362569, 20);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public FormButtonsBindingImpl(View root) {
        // 21 slots means indexes 0 to 20; the table fills 3 to 20 and the casts read 0 to 2 as
        // root, button and progress bar.
        this(null, root, N1.e_2.W0(root, 21, null, viewIds));
    }

    private FormButtonsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Inputs come from slots 8, 13, 15 and 10 and dropdowns from 19 and 17, so field order
        // does not follow table order; a wrong view type at any of these slots throws
        // ClassCastException.
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9],
                (FrameLayout) bindings[20],
                (LinearLayout) bindings[11],
                (ProgressBar) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[19],
                (AppCompatAutoCompleteTextView) bindings[17],
                (ToolbarComponent) bindings[4]);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long dirtyFlags = 0;
        int buttonStateFirst;
        int buttonStateSecond;

        synchronized (this) {
            // Swapping the flags out under the lock lets a bit set afterwards under the same lock
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        buttonStateFirst = this.buttonStateFirst;
        buttonStateSecond = this.buttonStateSecond;
        // Reads buttonStateFirst and buttonStateSecond, but the masks work as in the sibling
        // bindings: 0x4 from U0 runs both branches, a lone 0x1 only this one, and a lone 0x2 only
        // the next.
        if ((dirtyFlags & 0x5L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, buttonStateFirst);
            AppHelpersKt.setProgressBarTint(this.progressBar, buttonStateFirst);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonBindingAdapters.applySecondaryState(this.button, buttonStateSecond);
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
