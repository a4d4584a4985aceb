/*
 * Fills FormBinding from a fifteen-slot view array and pushes its two ints onto the views. U0 sets
 * the flags to 4 and calls X0, and S0 reports pending work. P0 swaps the flags for 0 under the
 * lock, then runs one branch per mask: tintColor under mask 6 and selectedValue under mask 5. A
 * given flag value can therefore refresh either int or both.
 */
package ui.binding2;

import kotlin.jvm.internal.Intrinsics;
import workout.navigation.ButtonBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

public final class FormBindingImpl extends FormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FormBindingImpl(android.view.View view) {
        this(view, N1.e_2.W0(view, 15, null, sViewsWithIds));
    }

    private FormBindingImpl(View view, Object[] whVarMapAndTranspose) {
        // The slot order differs from the parameter order. For example, the first input is slot 9
        // but its layout is slot 8, and the progress bar is slot 1.
        super(null, view, (CustomButton) whVarMapAndTranspose[2], (TextInputEditText) whVarMapAndTranspose[9],
                (TextInputEditText) whVarMapAndTranspose[11], (TextInputLayout) whVarMapAndTranspose[8],
                (TextInputLayout) whVarMapAndTranspose[10], (TextInputEditText) whVarMapAndTranspose[13],
                (TextInputLayout) whVarMapAndTranspose[12], (HeaderDoubleText) whVarMapAndTranspose[5],
                (LinearLayout) whVarMapAndTranspose[7], (CustomProgressBar) whVarMapAndTranspose[1],
                (TextView) whVarMapAndTranspose[3]);
        long j = -1;
        this.mDirtyFlags = j;
        FrameLayout frameLayout = (FrameLayout) whVarMapAndTranspose[6];
        ToolbarComponent toolbarComponent = (ToolbarComponent) whVarMapAndTranspose[4];
        TrainigymLabel trainigymLabel = (TrainigymLabel) whVarMapAndTranspose[14];
        this.button.setTag(null);
        ((ConstraintLayout) whVarMapAndTranspose[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void U0() {
        synchronized (this) {
            // After this, 4 & 6 = 4 and 4 & 5 = 4, so the next P0 runs both branches.
            this.mDirtyFlags = 4;
        }
        X0();
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void P0() {
        long j;
        synchronized (this) {
            // Only the value read here is cleared, so a flag raised while the views are being
            // updated survives for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.selectedValue;
        int i2 = this.tintColor;
        // Flags of 2 give 2 & 6 = 2 and 2 & 5 = 0, so only this tint branch runs. Flags of 1
        // update only the button's secondary state.
        if ((j & 6) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, i2);
            CustomProgressBar view = this.progressBar;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setCustomColor(i2);
            view.updateTint();
            this.textView.setTextColor(i2);
        }
        // This runs after the tint branch, so when both are due the secondary state is the last
        // one applied to the button.
        if ((j & 5) != 0) {
            ButtonBindingAdapters.applySecondaryState(this.button, i);
        }
    }

    static {
        // Slots 4 to 14 are paired with view ids here; the constructor reads slots 0 to 14.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 4);
        sparseIntArray.put(2131362613, 5);
        sparseIntArray.put(2131362923, 6);
        sparseIntArray.put(2131362924, 7);
        sparseIntArray.put(2131362403, 8);
        sparseIntArray.put(2131362401, 9);
        sparseIntArray.put(2131362404, 10);
        sparseIntArray.put(2131362402, 11);
        sparseIntArray.put(2131362424, 12);
        sparseIntArray.put(2131362423, 13);
        sparseIntArray.put(2131363455, 14);
    }
}
