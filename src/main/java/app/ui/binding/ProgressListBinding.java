/*
 * Binds a list screen with a progress bar and a label. The constructor places the views from
 * e_2.W0 into six slots, passes slot 1 as the content and slot 2 as the label, and clears the tags
 * of the root and the progress bar. It then calls U0, which sets dirty bit 2 and calls X0. P0
 * takes and clears the bits under lock and, when bit 1 or bit 2 is set, tints the progress bar
 * with 0.
 */
package app.ui.binding;

import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.AppHelpersKt;

public final class ProgressListBinding extends ProgressGridBinding {
    /**
     * Values 2 to 5 are the array slots that the private constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363442, 2);
        sparseIntArray.put(2131362569, 3);
        sparseIntArray.put(2131363684, 4);
        sparseIntArray.put(2131363227, 5);
    }

    public ProgressListBinding(View view) {
        this(view, e_2.W0(view, 6, null, viewIdMap));
    }

    private ProgressListBinding(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        FrameLayout emptyView = (FrameLayout) objArr[3];
        RecyclerView recyclerView = (RecyclerView) objArr[5];
        TextView secondText = (TextView) objArr[4];
        ((RelativeLayout) objArr[0]).setTag(null);
        ((ProgressBar) this.content).setTag(null);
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
        // After U0 the flags are 2, and 3 & 2 is 2, so the first P0 pass applies the tint.
        if ((3L & flags) != 0) {
            AppHelpersKt.setProgressBarTint((ProgressBar) this.content, 0);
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
