/*
 * Resolves the account selector's views from its root by handing e_2.W0 a slot count of 3 and the
 * id table. It then casts slot 1 to RecyclerView and slot 2 to View for ProfileActionBinding. With
 * no layout variables, P0 and U0 are empty and S0 always returns false.
 */
package ui.binding2;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/** Binding of layout fragment_account_selector (the login's profile selector): maps its list and its button. */
public final class AccountSelectorBindingImpl extends ProfileActionBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler, 1);
        viewIds.put(R.id.button, 2);
    }

    public AccountSelectorBindingImpl(View root) {
        this(root, e_2.W0(root, 3, null, viewIds));
    }

    private AccountSelectorBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (View) bindings[2]);
        root.setTag(null);
        Y0(root);
    }

    @Override
    public void P0() {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void U0() {
    }
}
