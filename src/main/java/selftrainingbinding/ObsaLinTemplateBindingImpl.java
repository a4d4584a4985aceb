/*
 * Fills ObsaLinTemplateBinding from item_obsa_lin_template. The constructor gets a slot array from
 * W0, casts its entries to the selector views, and then sets the flags to 0x2 through U0. No
 * variables are bound, so the flags only record that a pass is pending.
 */
package selftrainingbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.zalnerix.R;

/** Binds item_obsa_lin_template: slot 0 is the root, the views follow in the order of viewIds. */
public final class ObsaLinTemplateBindingImpl extends ObsaLinTemplateBinding {

    /**
     * Slot index of each view ID in the array W0 returns. Slot 0 is kept for the root, which is
     * why 4 slots are asked for below.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.selector_container, 1);
        viewIds.put(R.id.selector_icon, 2);
        viewIds.put(R.id.selector_label, 3);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ObsaLinTemplateBindingImpl(View root) {
        this(null, root, N1.e_2.W0(root, 4, null, viewIds));
    }

    private ObsaLinTemplateBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        // There is nothing to push to the views, so a pass only clears the flags.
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
