/*
 * Concrete image-progress binding whose base type is what BraveVanToolbarBinding holds as its
 * include. W0 fills five slots, the constructor casts slots 1, 2 and 4 into the base fields, and
 * dirty bits guarded by the object's lock decide when P0 tints the progress bar. The host's U0
 * also reaches the U0 here.
 */
package binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageProgressBindingImpl extends ImageProgressBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362770, 2);
        sparseIntArray.put(2131363425, 3);
        sparseIntArray.put(2131363599, 4);
    }

    public ImageProgressBindingImpl(View view) {
        this(view, N1.e_2.W0(view, 5, null, viewIds));
    }

    private ImageProgressBindingImpl(View view, Object[] boundViews) {
        super(view, (ImageView) boundViews[2], (ProgressBar) boundViews[1], (AppCompatTextView) boundViews[4], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Progress tint lists are only available from API 21.
        if ((dirty & 3) != 0 && N1.e_2.K >= 21) {
            // The tint reads no field: ColorStateList.valueOf builds one list for all states from
            // the color int 0, so every pass applies the same tint.
            this.progressBar.setProgressTintList(ColorStateList.valueOf(0));
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // There is no nested binding to ask, so only this binding's own bits count.
        return false;
    }

    @Override
    public final void U0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        X0();
    }
}
