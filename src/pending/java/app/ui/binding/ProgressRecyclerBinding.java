/*
 * Binds a layout with a progress bar, an empty view and a recycler. The constructor casts the four
 * views from e_2.W0 into slots and passes slot 1 to ProgressBarBinding. It clears the tags of the
 * root and of the inherited recyclerViewDetail, then calls U0, which sets dirty bit 2 and calls
 * X0. P0 takes and clears the bits under lock and, when bit 1 or bit 2 is set, passes
 * recyclerViewDetail and 0 to setProgressBarTint.
 */
package app.ui.binding;

import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.databinding.ProgressBarBinding;
import app.ui3.AppHelpersKt;

public final class ProgressRecyclerBinding extends ProgressBarBinding {
    /**
     * Values 2 and 3 are the array slots that the private constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362569, 2);
        sparseIntArray.put(2131363241, 3);
    }

    public ProgressRecyclerBinding(View view) {
        this(view, e_2.W0(view, 4, null, viewIdMap));
    }

    private ProgressRecyclerBinding(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[1]);
        this.dirtyFlags = -1;
        FrameLayout emptyView = (FrameLayout) objArr[2];
        RecyclerView recyclerView = (RecyclerView) objArr[3];
        ((RelativeLayout) objArr[0]).setTag(null);
        this.recyclerViewDetail.setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After U0 the flags are 2, and 3 & 2 is 2, so the first pass applies the tint.
        if ((3L & flags) != 0) {
            AppHelpersKt.setProgressBarTint(this.recyclerViewDetail, 0);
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
            this.dirtyFlags = 2;
        }
        X0();
    }

}
