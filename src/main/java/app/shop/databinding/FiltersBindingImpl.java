package app.shop.databinding;

import android.view.View;

/**
 * The header_shop_filters binding the layout mapper builds. spanCount is the binding variable the
 * categories list sets (its column count); the plain layout binds no expression to it.
 */
public class FiltersBindingImpl extends FiltersBinding {
    public int spanCount;

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public FiltersBindingImpl(View root) {
        super(root);
        root.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        X0();
    }
}
