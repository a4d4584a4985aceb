/*
 * Binds a nine-slot view tree to the FragmentHost fields and recolours it from tintColor and
 * selectedValue. The views are a button, an input field with its layout, a header, a progress bar
 * and a text. U0, S0 and P0 work as in FormBindingImpl, but the masks are swapped: tintColor is
 * applied when flags & 5 is non-zero, and selectedValue when flags & 6 is non-zero.
 */
package ui.binding2;

import kotlin.jvm.internal.Intrinsics;
import workout.navigation.ButtonBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

public final class ProfileActionBindingImpl extends FragmentHost {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProfileActionBindingImpl(android.view.View view) {
        this(view, N1.e_2.W0(view, 9, null, sViewsWithIds));
    }

    private ProfileActionBindingImpl(View view, Object[] whVarMapAndTranspose) {
        // Slots 1, 2, 3, 5, 6 and 7 go into the inherited fields; slots 4 and 8, the toolbar and
        // the label, are read into locals below.
        super(null, view, (CustomButton) whVarMapAndTranspose[2], (TextInputEditText) whVarMapAndTranspose[7],
                (TextInputLayout) whVarMapAndTranspose[6], (HeaderDoubleText) whVarMapAndTranspose[5],
                (CustomProgressBar) whVarMapAndTranspose[1], (TextView) whVarMapAndTranspose[3]);
        long j = -1;
        this.mDirtyFlags = j;
        ToolbarComponent toolbarComponent = (ToolbarComponent) whVarMapAndTranspose[4];
        TrainigymLabel trainigymLabel = (TrainigymLabel) whVarMapAndTranspose[8];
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
            // Setting 4 makes both mask checks in P0 pass, since 4 & 5 = 4 and 4 & 6 = 4.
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
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.tintColor;
        int i2 = this.selectedValue;
        // Flags of 1 give 1 & 5 = 1 and 1 & 6 = 0, so only the colour is reapplied. Flags of 2
        // update only the selected value.
        if ((j & 5) != 0) {
            ButtonBindingAdapters.setTintColor(this.button, i);
            CustomProgressBar view = this.progressBar;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setCustomColor(i);
            view.updateTint();
            this.textView.setTextColor(i);
        }
        if ((j & 6) != 0) {
            ButtonBindingAdapters.setSelectedValue(this.button, i2);
        }
    }

    static {
        // The ids are paired with slots 4 to 8, the slots the constructor reads for the toolbar,
        // header, input layout, input and label.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 4);
        sparseIntArray.put(2131362613, 5);
        sparseIntArray.put(2131362416, 6);
        sparseIntArray.put(2131362415, 7);
        sparseIntArray.put(2131363455, 8);
    }
}
