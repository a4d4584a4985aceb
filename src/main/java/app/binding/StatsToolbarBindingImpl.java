package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerix.R;

import N1.e_2;

/**
 * Data binding of the shop header's filter button (header_shop_filters, view filter_button): its
 * container, icon and label. spanCount is the binding variable the categories list sets (the
 * list's column count); the plain layout binds no expression to it.
 */
public class StatsToolbarBindingImpl extends e_2 {
    public final View container;
    public final ImageView icon;
    public final TextView label;
    public int spanCount;

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public StatsToolbarBindingImpl(View root) {
        super(0, root, null);
        this.container = root;
        this.icon = root.findViewById(R.id.filter_button_icon);
        this.label = root.findViewById(R.id.filter_button_label);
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
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
