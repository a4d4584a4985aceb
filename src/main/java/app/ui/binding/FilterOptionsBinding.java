/*
 * Binds a filter-options screen. The constructor casts the views that e_2.W0 returns into fixed
 * array slots and passes the button, the two radio buttons and the label to RadioOptionsBinding,
 * then calls U0. U0 marks the binding dirty with bit 4 and calls X0. P0 later takes a snapshot of
 * the dirty bits, clears them, and applies the button states, label colour and radio tints that
 * those bits select. S0 reports whether any bits are still pending, and every read or write of
 * dirtyFlags happens under the binding's own lock.
 */
package app.ui.binding;

import N1.e_2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;

public final class FilterOptionsBinding extends RadioOptionsBinding {
    /**
     * Each key maps to one of the slot indexes 5 to 12 that the private constructor reads from the
     * array.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363448, 5);
        sparseIntArray.put(2131362614, 6);
        sparseIntArray.put(2131363803, 7);
        sparseIntArray.put(2131363802, 8);
        sparseIntArray.put(2131362869, 9);
        sparseIntArray.put(2131363799, 10);
        sparseIntArray.put(2131363801, 11);
        sparseIntArray.put(2131363800, 12);
    }

    public FilterOptionsBinding(View view) {
        this(view, e_2.W0(view, 13, null, viewIdMap));
    }

    private FilterOptionsBinding(View view, Object[] objArr) {
        super(null, view, (CustomButton) objArr[3], (RadioButton) objArr[2], (AppCompatTextView) objArr[4], (RadioButton) objArr[1]);
        // Starts with every bit set, but the U0 call at the end of this constructor narrows it to
        // 4.
        this.dirtyFlags = -1;
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) objArr[6];
        LinearLayout linearLayout = (LinearLayout) objArr[9];
        ToolbarComponent toolbarComponent = (ToolbarComponent) objArr[5];
        AppCompatTextView textRating2 = (AppCompatTextView) objArr[10];
        AppCompatTextView textRating3 = (AppCompatTextView) objArr[12];
        AppCompatTextView textRating4 = (AppCompatTextView) objArr[11];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[8];
        AppCompatTextView textRating1 = (AppCompatTextView) objArr[7];
        this.button.setTag(null);
        this.firstRadio.setTag(null);
        this.label.setTag(null);
        this.secondRadio.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        // Snapshot and clear happen under one lock, so a mark that U0 sets during a pass is kept
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked case: after U0 the flags are 4, so 5 & 4 and 6 & 4 are both nonzero and both
        // blocks below run.
        long textColorFlags = 5L & flags;
        if ((flags & 6L) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, 0);
            this.label.setTextColor(0);
            if (e_2.K >= 21) {
                this.firstRadio.setButtonTintList(ColorStateList.valueOf(0));
                this.secondRadio.setButtonTintList(ColorStateList.valueOf(0));
            }
        }
        if (textColorFlags != 0) {
            ButtonBindingAdapters.applySecondaryState(this.button, 0);
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        X0();
    }

}
