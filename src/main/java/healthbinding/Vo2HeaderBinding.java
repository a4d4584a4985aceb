/*
 * Holds the views of the VO2 test's chart header so callers reach them by field. The constructor
 * only stores what it is handed, so whoever builds it must pass views found under the same root.
 */
package healthbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of vo2_header (variant 3): the VO2 test's chart header (assistant, chart, chart
 * layout, empty view, title and the evaluation footer).
 */
public final class Vo2HeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderAssistant assistant;
    public final LineChartExt chart;
    public final LinearLayout chartLayout;
    public final TextView emptyView;
    public final TextView title;
    public final TextView footerText;
    public final int variant;

    public Vo2HeaderBinding(LinearLayout root, HeaderAssistant assistant, LineChartExt chart, LinearLayout chartLayout, TextView emptyView, TextView title, TextView footerText, int variant) {
        this.root = root;
        this.assistant = assistant;
        this.chart = chart;
        this.chartLayout = chartLayout;
        this.emptyView = emptyView;
        this.title = title;
        this.footerText = footerText;
        this.variant = variant;
    }

    /**
     * getRoot answers the root layout, widened to View as the ViewBinding interface declares it,
     * so callers can attach it like any view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
