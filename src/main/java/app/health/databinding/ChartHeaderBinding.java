/*
 * Holds the views of a health test's chart header, so one adapter can bind either layout through
 * the same fields; variant records which layout filled them.
 */
package app.health.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of a health test's chart header: chart_header (variant 0, Cooper) or
 * flexibility_table_header (variant 1), which hold the same views under other ids.
 */
public final class ChartHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChart;
    public final LinearLayout chartContainer;
    public final TextView emptyView;
    public final TextView titleView;
    public final TextView noteView;
    public final int variant;

    /**
     * All views arrive ready-made; the constructor only stores them and does no lookup or null
     * check.
     */
    public ChartHeaderBinding(LinearLayout rootView, HeaderAssistant headerAssistant, LineChartExt lineChart, LinearLayout chartContainer, TextView emptyView, TextView titleView, TextView noteView, int variant) {
        this.rootView = rootView;
        this.headerAssistant = headerAssistant;
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.noteView = noteView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        // The root is the LinearLayout passed in, whichever layout it came from.
        return rootView;
    }
}
