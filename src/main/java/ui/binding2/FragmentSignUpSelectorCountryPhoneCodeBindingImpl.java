/*
 * Resolves the list and confirm button from the root through e_2.W0 with a slot count of 3 and the
 * id table, casting slots 1 and 2 into CountryCodeDialogBinding. The dirty-mask handling has
 * nothing to apply: U0 sets bit 1 under the lock and calls X0, S0 reports any set bit, and P0 only
 * takes and clears the mask.
 */
package ui.binding2;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout fragment_sign_up_selector_country_phone_code: maps its views by id.
 */
public final class FragmentSignUpSelectorCountryPhoneCodeBindingImpl extends CountryCodeDialogBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rv_country_codes, 1);
        viewIds.put(R.id.confirm_button, 2);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public FragmentSignUpSelectorCountryPhoneCodeBindingImpl(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private FragmentSignUpSelectorCountryPhoneCodeBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (CustomButton) bindings[2]);
        root.setTag(null);
        Y0(root);
        // Calling U0 last replaces the -1 start with 1, so S0 returns true until the first P0.
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No binding expressions.
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        X0();
    }
}
