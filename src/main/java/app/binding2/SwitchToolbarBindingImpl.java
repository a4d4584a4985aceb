/*
 * Binds a layout with a relative root, compact switch, progress bar, frame and toolbar, and drives
 * both the progress bar tint and the switch state from the single int field progress. A static id
 * table fills slots 3 to 9, P0 applies progress when dirtyFlags asks for it, and U0 and S0 mark
 * and test those flags under the object's monitor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui3.AppHelpersKt;
import widgets.CheckedBindingAdapters;

public final class SwitchToolbarBindingImpl extends SwitchToolbarBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362867, 5);
        sViewsWithIds.put(2131363741, 6);
        sViewsWithIds.put(2131363728, 7);
        sViewsWithIds.put(2131363811, 8);
        sViewsWithIds.put(2131362569, 9);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public SwitchToolbarBindingImpl(View root) {
        // The count 10 covers slots 0 to 9; slot 1 is the switch, 2 the progress bar, 4 the
        // toolbar and 9 the frame.
        this(null, root, N1.e_2.W0(root, 10, null, viewIds));
    }

    private SwitchToolbarBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[9], (ProgressBar) bindings[2], (CustomCompactSwitch) bindings[1], (ToolbarComponent) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.switchView.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressValue = this.progress;
        // A single mask 0x3 covers bits 0x1 and 0x2; U0 sets 0x2, and 0x2 & 0x3 = 0x2, so the
        // first pass applies progress to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            AppHelpersKt.setProgressBarTint(this.progressBar, progressValue);
            CheckedBindingAdapters.bindSwitchState(this.switchView, progressValue);
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        X0();
    }

}
