/*
 * Binds weight_header's views and applies one variable. The constructor marks bit 1 pending
 * through U0; P0 takes the pending bits and, when bit 1 is set, paints the tab indicator with
 * selectedIndex; S0 reports whether any bit is still pending.
 */
package healthbinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout weight_header: maps its views by id; selectedIndex (the centre's colour) tints the tab indicator.
 */
public final class WeightHeaderBindingImpl extends WeightHeaderBinding {
    /**
     * The numbers 1 to 5 given here are the array indexes the private constructor casts to title,
     * assistant, chart, empty view and tab layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.assistant, 2);
        viewIds.put(R.id.chart, 3);
        viewIds.put(R.id.emptyView, 4);
        viewIds.put(R.id.tab_layout, 5);
    }

    public int selectedIndex;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public WeightHeaderBindingImpl(View root) {
        this(null, root, e_2.W0(root, 6, null, viewIds));
    }

    private WeightHeaderBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (HeaderAssistant) bindings[2],
                (LineChartExt) bindings[3],
                (TextView) bindings[4],
                (TabLayout) bindings[5]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        // The bits are read and cleared under the lock, so a change marked while the views are
        // being painted stays pending for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after U0 the flags are 1, so the colour is applied once; a second P0 with
        // nothing marked finds 0 and leaves the tab layout alone.
        if ((flags & 1L) != 0) {
            tabLayout.setSelectedTabIndicatorColor(selectedIndex);
        }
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
