/*
 * Maps the inflated layout's views into the base fields and links the included snackbar binding
 * back to this binding. On each pass it writes labelColor to labelView and runs the snackbar's
 * pass. pendingFlags records work still to bind: it starts with every bit set, U0 resets it to 4
 * and requests a rebind, and S0 reports pending work here or in the snackbar.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import snackbar.SnackbarBinding;

public final class ToolbarActivityBindingImpl extends ToolbarActivityBinding {
    /**
     * Sets up eight view slots, the same count passed to W0.
     */
    public static final N1.e_2.IncludedLayouts includedLayouts = new N1.e_2.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    static {
        // The view in slot 1 holds the snackbar include, whose binding goes into slot 3.
        includedLayouts.setIncludes(1, new String[]{"snackbar_permission"}, new int[]{3}, new int[]{2131558864});
        // Maps view ids to slots 4 to 7, which the constructor casts to toolbar, header, secondary
        // label and card.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363448, 4);
        viewIdMap.put(2131362614, 5);
        viewIdMap.put(2131363469, 6);
        viewIdMap.put(2131362068, 7);
    }

    public ToolbarActivityBindingImpl(View view) {
        // W0 walks the view tree once and fills an eight-slot array that the private constructor
        // unpacks.
        this(view, N1.e_2.W0(view, 8, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ToolbarActivityBindingImpl(View view, Object[] objArrW0) {
        // Slot 2 is labelView and slot 3 the snackbar binding; slots 0 and 1 are the scroll and
        // coordinator containers, which are only untagged.
        super(null, view, (TextView) objArrW0[2], (CardView) objArrW0[7], (HeaderDoubleText) objArrW0[5], (SnackbarBinding) objArrW0[3], (ToolbarComponent) objArrW0[4], (TextView) objArrW0[6]);
        this.labelView.setTag(null);
        ((NestedScrollView) objArrW0[0]).setTag(null);
        ((CoordinatorLayout) objArrW0[1]).setTag(null);
        N1.e_2 containedBinding = this.snackbar;
        if (containedBinding != null) {
            // The snackbar binding's J field is pointed back at this binding.
            containedBinding.J = this;
        }
        // Y0 gets the root view first; U0 then marks everything pending.
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so bits set after this read remain for
            // the next pass.
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int color = this.labelColor;
        // The mask 6 covers bits 2 and 4. After U0 sets 4, 4 & 6 = 4, so the colour is applied.
        if ((j & 6L) != 0L) {
            this.labelView.setTextColor(color);
        }
        // The snackbar runs its own pass every time, whatever the flags.
        this.snackbar.Q0();
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            // Any pending bit here, or pending work in the snackbar, means a rebind is due.
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.snackbar.S0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void U0() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.snackbar.U0();
        // Flags are set and the snackbar reset before X0 is called.
        X0();
    }
}
