/*
 * Binds content_health_test_tabs and applies tabCount as the tab indicator's colour. The
 * constructor fills the typed views from slots 1 to 5 of an array keyed by viewIds, then calls U0,
 * which marks bit 1 pending. P0 applies tabCount only while that bit is set, and S0 reports
 * whether any bit remains.
 */
package bindings;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout content_health_test_tabs: maps its views by id; tabCount (the centre's colour) tints the tab indicator.
 */
public final class TabsFragmentBindingImpl extends TabsFragmentBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.header_assistant, 2);
        viewIds.put(R.id.line_chart_measurements_info, 3);
        viewIds.put(R.id.no_data_view, 4);
        viewIds.put(R.id.tab_layout_tabs_fragment, 5);
    }

    /**
     * A colour int, passed unchanged to setSelectedTabIndicatorColor.
     */
    public int tabCount;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public TabsFragmentBindingImpl(View root) {
        this(null, root, e_2.W0(root, 6, null, viewIds));
    }

    private TabsFragmentBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (HeaderAssistant) bindings[2],
                (LineChartExt) bindings[3],
                (View) bindings[4],
                (TabLayout) bindings[5]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, then applied outside it. Example: right
            // after construction flags is 1, so the first P0 tints the indicator; a second P0
            // finds 0 and does nothing.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            tabLayoutTabsFragment.setSelectedTabIndicatorColor(tabCount);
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
