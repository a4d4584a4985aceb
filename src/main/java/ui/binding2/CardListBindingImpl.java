/*
 * Binds a card-list view tree to the ProfileActionBinding fields, casting each view from a
 * twelve-slot array, and recolours it from one int. The constructor ends by calling U0, which sets
 * mDirtyFlags to 4 and calls X0. S0 reports whether work is pending. P0 takes and clears the flags
 * under the lock and, if the 1 or the 4 bit is set, applies the inherited dirtyFlags value as
 * image tint, progress-bar colour and text colour.
 */
package ui.binding2;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

public final class CardListBindingImpl extends ProfileActionBinding {
    /**
     * Pairs five view ids with slots 7 to 11, the same slots the constructor casts to the toolbar,
     * the header, both cards and the label.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardListBindingImpl(android.view.View view) {
        this(view, N1.e_2.W0(view, 12, null, sViewsWithIds));
    }

    private CardListBindingImpl(View view, Object[] whVarMapAndTranspose) {
        super(null, view, (CardView) whVarMapAndTranspose[10], (CardView) whVarMapAndTranspose[9],
                (HeaderDoubleText) whVarMapAndTranspose[8], (AppCompatImageView) whVarMapAndTranspose[4],
                (AppCompatImageView) whVarMapAndTranspose[2], (CustomProgressBar) whVarMapAndTranspose[1],
                (ToolbarComponent) whVarMapAndTranspose[7], (TextView) whVarMapAndTranspose[5],
                (TextView) whVarMapAndTranspose[3], (TextView) whVarMapAndTranspose[6]);
        long j = -1;
        this.mDirtyFlags = j;
        TrainigymLabel trainigymLabel = (TrainigymLabel) whVarMapAndTranspose[11];
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        ((ConstraintLayout) whVarMapAndTranspose[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void U0() {
        synchronized (this) {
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
            // Reading and zeroing the flags in one locked step keeps any flag raised while P0 runs
            // for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.dirtyFlags;
        // Right after U0, j = 4 and 4 & 5 = 4, so the colour is applied; a j of 2 would give 0 and
        // change nothing.
        if ((j & 5) != 0) {
            if (N1.e_2.K >= 21) {
                this.imageView.setImageTintList(ColorStateList.valueOf(i));
                this.imageView2.setImageTintList(ColorStateList.valueOf(i));
            }
            CustomProgressBar view = this.progressBar;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setCustomColor(i);
            view.updateTint();
            this.textView.setTextColor(i);
            this.textView2.setTextColor(i);
            this.textView3.setTextColor(i);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 7);
        sparseIntArray.put(2131362613, 8);
        sparseIntArray.put(2131362135, 9);
        sparseIntArray.put(2131362134, 10);
        sparseIntArray.put(2131363455, 11);
    }
}
