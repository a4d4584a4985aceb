/*
 * Builds ActivityFitConnectBinding from the six-slot array that e_2.W0 returns for viewIds, and
 * tracks changes in dirtyFlags under the instance lock. setMainColor stores the value, ORs in bit
 * 1 and calls X0. P0 clears every bit and S0 reports whether any is set. U0 replaces the flags
 * with 0x2 and calls X0; the constructor calls it last.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binds activity_fit_connect: slot 0 is the root, the views follow in the order of viewIds. */
public final class ActivityFitConnectBindingImpl extends ActivityFitConnectBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.card_view, 1);
        viewIds.put(R.id.empty_text, 2);
        viewIds.put(R.id.header_text, 3);
        viewIds.put(R.id.submit_button, 4);
        viewIds.put(R.id.toolbar, 5);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ActivityFitConnectBindingImpl(View root) {
        // Six slots: 0 for the root, which the constructor casts to LinearLayout, and 1 to 5 for
        // the ids in viewIds.
        this(null, root, N1.e_2.W0(root, 6, null, viewIds));
    }

    private ActivityFitConnectBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (TextView) bindings[2], (HeaderDoubleText) bindings[3], (Button) bindings[4], (ToolbarComponent) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void setMainColor(Integer mainColor) {
        // null is accepted and stored as is, so getMainColor then returns null.
        this.mainColor = mainColor;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        X0();
    }

    @Override
    public final void P0() {
        // Clears bit 1 along with any other bit, so S0 turns false right after this runs.
        synchronized (this) {
            dirtyFlags = 0;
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
