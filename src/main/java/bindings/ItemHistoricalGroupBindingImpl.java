/*
 * Gives item_historical_group typed access to its date text and item layout, and tracks pending
 * rebinding in dirtyFlags. The constructor reads the views out of a slot array keyed by viewIds
 * and ends with U0, which sets the pending bits. P0 clears them and S0 reports whether any remain.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalnerix.R;

/** Binds item_historical_group: slot 0 is the root, the views follow in the order of viewIds. */
public final class ItemHistoricalGroupBindingImpl extends ItemHistoricalGroupBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.date_text, 1);
        viewIds.put(R.id.item_layout, 2);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;
    public int mode;

    public ItemHistoricalGroupBindingImpl(View root) {
        // 3 covers slot 0 for the root plus the two slots mapped in viewIds, which the casts below
        // read.
        this(null, root, N1.e_2.W0(root, 3, null, viewIds));
    }

    private ItemHistoricalGroupBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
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
            // Runs after the field initializer, so a new binding holds 0x2 rather than -1.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
