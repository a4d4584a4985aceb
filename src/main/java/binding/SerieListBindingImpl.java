/*
 * Builds SerieListBinding from the six-slot array that e_2.W0 returns for viewIds, casting slots 1
 * to 5 to the title, the contents container, the remove button, its icon and its label. It binds
 * no variables, so mDirtyFlags only records that a pass is pending: U0 sets it to 1 and calls X0,
 * P0 clears it, and S0 reports whether it is non-zero.
 */
package binding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalnerix.R;

/**
 * Binding of layout item_serie: maps its views by id.
 */
public final class SerieListBindingImpl extends SerieListBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_serie_title, 1);
        // lyContents is filled from the view with id params_container, not from an id named after
        // the field.
        viewIds.put(R.id.params_container, 2);
        viewIds.put(R.id.button_remove, 3);
        viewIds.put(R.id.image_remove, 4);
        viewIds.put(R.id.text_remove, 5);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public SerieListBindingImpl(View root) {
        // Six slots: 0 for the root plus the ids 1 to 5 in viewIds.
        this(null, root, e_2.W0(root, 6, null, viewIds));
    }

    private SerieListBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (View) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            // Clearing under the lock is the whole effect of P0, so S0 returns false until U0 runs
            // again.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions.
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        X0();
    }
}
