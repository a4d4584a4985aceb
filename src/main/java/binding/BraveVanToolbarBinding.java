/*
 * Concrete binding for a coordinator layout that hosts a toolbar, title, close button, progress
 * bar and one included image-progress layout. The static block puts the include at slot 4 and maps
 * further ids to slots 5 to 9, and the constructor casts the slots W0 returns into the
 * ToolbarHostBinding fields. dirtyFlags is guarded by the object's lock: U0 marks everything, S0
 * reports pending work here or in the include, and P0 consumes the bits and pushes colors to the
 * views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import workout.navigation.ButtonBindingAdapters;

import app.ui3.AppHelpersKt;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public final class BraveVanToolbarBinding extends ToolbarHostBinding {
    public static final N1.e_2.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        N1.e_2.IncludedLayouts layouts = new N1.e_2.IncludedLayouts(10);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"snackbar_induction_assistant_progress"}, new int[]{4}, new int[]{2131558863});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363448, 5);
        sparseIntArray.put(2131363600, 6);
        sparseIntArray.put(2131362854, 7);
        sparseIntArray.put(2131363222, 8);
        sparseIntArray.put(2131363154, 9);
    }

    public BraveVanToolbarBinding(View view) {
        this(view, N1.e_2.W0(view, 10, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout so the mapping runs only once.
    private BraveVanToolbarBinding(View view, Object[] boundViews) {
        super(null, view, (AppCompatTextView) boundViews[2], (CustomButton) boundViews[1], (LinearLayout) boundViews[7], (FrameLayout) boundViews[9], (RecyclerView) boundViews[8], (ImageProgressBinding) boundViews[4], (ToolbarComponent) boundViews[5]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) boundViews[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        ImageProgressBinding imageProgressBinding = this.includedBinding;
        if (imageProgressBinding != null) {
            // Stores this binding in the included binding's J field, and the null test covers a
            // slot 4 that holds no binding.
            imageProgressBinding.J = this;
        }
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long dirty;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change flagged while the views
            // are being updated sets new bits for the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int secondary = this.secondaryColor;
        int primary = this.primaryColor;
        // Bit 2 marks primaryColor, bit 1 secondaryColor; bit 3 forces a full rebind.
        if ((dirty & 12) != 0) {
            this.titleView.setTextColor(primary);
            ButtonBindingAdapters.applyPrimaryState(this.closeButton, primary);
            AppHelpersKt.setProgressBarTint(this.progressBar, primary);
        }
        if ((dirty & 10) != 0) {
            ButtonBindingAdapters.applySecondaryState(this.closeButton, secondary);
        }
        // Runs on every pass whatever the dirty bits are, so the included binding gets its turn
        // even when no host color changed.
        this.includedBinding.Q0();
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the answer comes from the included binding, so pending
        // work there counts as pending for the host.
        return this.includedBinding.S0();
    }

    @Override
    public final void U0() {
        synchronized (this) {
            // The value 8 alone matches both the 12 and the 10 masks in P0, so the next pass
            // applies both the primary and the secondary color.
            this.dirtyFlags = 8L;
        }
        // Marks the included binding as well before X0, keeping both levels in step.
        this.includedBinding.U0();
        X0();
    }
}
