/*
 * A data-binding class for the test header whose one bindable value, selectedTab, colours the tab
 * indicator. The constructor takes views 1 to 7 from the array built with viewIds, then calls U0,
 * which sets the pending flags to bit 1. P0 applies pending changes and S0 reports whether any
 * remain. Each read or write of the flags holds the lock on this.
 */
package app.health.binding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout content_tab_test_header: maps its views by id; selectedTab (the centre's colour) tints the tab indicator.
 */
public final class TabTestHeaderBindingImpl extends TabTestHeaderBinding {
    /**
     * The slot numbers here must match the array indexes the constructor casts.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.header_assistant, 2);
        viewIds.put(R.id.line_chart_strength_info, 3);
        viewIds.put(R.id.chart_container, 4);
        viewIds.put(R.id.empty_state_view, 5);
        viewIds.put(R.id.chart_label_text, 6);
        viewIds.put(R.id.tab_layout_tabs_fragment, 7);
    }

    public int selectedTab;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public TabTestHeaderBindingImpl(View root) {
        this(null, root, e_2.W0(root, 8, null, viewIds));
    }

    private TabTestHeaderBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (HeaderAssistant) bindings[2],
                (LineChartExt) bindings[3],
                (LinearLayout) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (TabLayout) bindings[7]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        // Taking and clearing the flags in one locked step keeps a change flagged in the meantime
        // from being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 1 is tested, and only it pushes selectedTab to the indicator.
        if ((flags & 1L) != 0) {
            tabLayoutTabsFragment.setSelectedTabIndicatorColor(selectedTab);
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
