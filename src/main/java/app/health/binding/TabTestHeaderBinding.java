package app.health.binding;

import N1.e_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of content_tab_test_header: the strength test's chart header with one tab per exercise.
 * selectedTab is the data-binding variable: the centre's colour, which tints the tab indicator.
 */
public abstract class TabTestHeaderBinding extends e_2 {
    public final TextView titleText;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChartStrengthInfo;
    public final LinearLayout chartContainer;
    public final View emptyStateView;
    public final TextView chartLabelText;
    public final TabLayout tabLayoutTabsFragment;
    /** The root view, under the name the header holder reads. */
    public final View root;

    public TabTestHeaderBinding(Object bindingComponent, View root, TextView titleText, HeaderAssistant headerAssistant, LineChartExt lineChartStrengthInfo, LinearLayout chartContainer, View emptyStateView, TextView chartLabelText, TabLayout tabLayoutTabsFragment) {
        super(0, root, bindingComponent);
        this.root = root;
        this.titleText = titleText;
        this.headerAssistant = headerAssistant;
        this.lineChartStrengthInfo = lineChartStrengthInfo;
        this.chartContainer = chartContainer;
        this.emptyStateView = emptyStateView;
        this.chartLabelText = chartLabelText;
        this.tabLayoutTabsFragment = tabLayoutTabsFragment;
    }
}
