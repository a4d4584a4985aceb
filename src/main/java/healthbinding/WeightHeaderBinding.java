package healthbinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of weight_header: the weighing history's chart header with one tab per measure.
 * selectedIndex is the data-binding variable: the centre's colour, which tints the tab indicator.
 */
public abstract class WeightHeaderBinding extends e_2 {
    public static final int $stable = 0;
    public final TextView title;
    public final HeaderAssistant assistant;
    public final LineChartExt chart;
    public final TextView emptyView;
    public final TabLayout tabLayout;
    /** The root view, under the name the header holder reads. */
    public final View root;

    public WeightHeaderBinding(Object bindingComponent, View root, TextView title, HeaderAssistant assistant, LineChartExt chart, TextView emptyView, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.root = root;
        this.title = title;
        this.assistant = assistant;
        this.chart = chart;
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
    }
}
