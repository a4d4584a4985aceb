package app.health.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of content_rockport_header (variant 2): the Rockport test's chart header. The views
 * come in the order the adapter looks them up: assistant, chart, legend layout, then the chart
 * label, empty and note texts (the note carries the header's title).
 */
public final class TestHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChart;
    public final LinearLayout chartContainer;
    public final TextView chartLabelText;
    public final TextView emptyStateView;
    public final TextView titleText;
    public final int variant;

    public TestHeaderBinding(LinearLayout root, HeaderAssistant headerAssistant, LineChartExt lineChart, LinearLayout chartContainer, TextView chartLabelText, TextView emptyStateView, TextView titleText, int variant) {
        this.root = root;
        this.headerAssistant = headerAssistant;
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.chartLabelText = chartLabelText;
        this.emptyStateView = emptyStateView;
        this.titleText = titleText;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
