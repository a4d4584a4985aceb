/*
 * Binds a screen with a toolbar and one custom button. The constructor casts the views from e_2.W0
 * into eight slots, gives slot 1 to SingleButtonBinding as the button, and clears the tags of the
 * button and the root. It then calls U0, which sets dirty bit 4 and calls X0. P0 takes and clears
 * the bits under lock and applies the primary and secondary button states that those bits select.
 */
package app.ui.binding;

import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import workout.navigation.ButtonBindingAdapters;

public final class ToolbarButtonBinding extends SingleButtonBinding {
    /**
     * Values 2 to 7 are the array slots that the private constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363448, 2);
        sparseIntArray.put(2131362799, 3);
        sparseIntArray.put(2131363707, 4);
        sparseIntArray.put(2131363522, 5);
        sparseIntArray.put(2131363517, 6);
        sparseIntArray.put(2131362845, 7);
    }

    public ToolbarButtonBinding(View view) {
        this(view, e_2.W0(view, 8, null, viewIdMap));
    }

    private ToolbarButtonBinding(View view, Object[] objArr) {
        super(null, view, (CustomButton) objArr[1]);
        // Overwritten with 4 by the U0 call at the end of this constructor.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) objArr[3];
        FrameLayout frameLayout = (FrameLayout) objArr[7];
        ToolbarComponent toolbarComponent = (ToolbarComponent) objArr[2];
        TextView firstText = (TextView) objArr[6];
        TextView secondText = (TextView) objArr[5];
        TextView thirdText = (TextView) objArr[4];
        this.button.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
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
        // Bit 2 selects only the primary state, bit 1 only the secondary state, and bit 4 both;
        // after U0 the flags are 4, so both calls run.
        long textColorFlags = 5L & flags;
        if ((6L & flags) != 0) {
            ButtonBindingAdapters.applyPrimaryState(this.button, 0);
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
