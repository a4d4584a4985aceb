package bindings;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of content_health_test_tabs: the measurements' summary row (title, header assistant,
 * chart or its no-data view, one tab per measure). tabCount is the data-binding variable: the centre's colour, which tints the tab indicator.
 */
public abstract class TabsFragmentBinding extends e_2 {
    public final TextView textTitle;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChartMeasurementsInfo;
    public final View noDataView;
    public final TabLayout tabLayoutTabsFragment;
    /** The root view, under the name the summary holder reads. */
    public final View rootView;

    public TabsFragmentBinding(Object bindingComponent, View root, TextView textTitle, HeaderAssistant headerAssistant, LineChartExt lineChartMeasurementsInfo, View noDataView, TabLayout tabLayoutTabsFragment) {
        super(0, root, bindingComponent);
        this.rootView = root;
        this.textTitle = textTitle;
        this.headerAssistant = headerAssistant;
        this.lineChartMeasurementsInfo = lineChartMeasurementsInfo;
        this.noDataView = noDataView;
        this.tabLayoutTabsFragment = tabLayoutTabsFragment;
    }
}
