/*
 * Feeds a RecyclerView with one chart header followed by one row per Cooper test result. Position
 * 0 is the header, bound from HeaderTestData with its title, two header-button listeners and
 * either the line chart or an empty placeholder. Every later position n shows test n-1 from
 * CooperTestData with its date, distance and an expandable legend table. View types 0 and 1 from
 * getItemViewType must match the branches in onCreateViewHolder and the holder class checked in
 * onBindViewHolder. The imperial flag and unit string pass from the adapter into each item holder
 * when it is created.
 */
package app.health.adapters;

import com.zalnerix.R;

import app.binding.FragmentSingleSelectorBinding;
import app.binding.MultiLayoutBinding;
import app.binding.StatsToolbarBinding;
import app.chart.LineChartData;
import numbers.CurveUtilsKt;
import app.header.HeaderTestData;
import app.health.databinding.ChartHeaderBinding;
import app.ui.clicks.ClickHandler;
import app.ui3.DateUtils;
import app.workout.ui.ObjectUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.List;
import java.util.Map;

public final class CooperTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HeaderTestData data;
    public final CooperTestData cooperData;
    /**
     * When true, distances are shown in miles and the header note uses the mi string; otherwise
     * meters are shown as stored and the note uses the m string.
     */
    public final boolean imperial;
    /**
     * Unit label printed after each distance value; it is copied into every item holder at
     * creation.
     */
    public final String unit;

    public CooperTestAdapter(HeaderTestData data, CooperTestData cooperData, boolean imperial, String unit) {
        this.data = data;
        this.cooperData = cooperData;
        this.imperial = imperial;
        this.unit = unit;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty test list still yields a single header
        // item.
        return cooperData.getTests().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0: header, 1: test item
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // Only position 0 produces a header holder, so every other holder is cast to the item
        // type.
        if (baseHolder instanceof CooperTestHeaderViewHolder) {
            CooperTestHeaderViewHolder holder = (CooperTestHeaderViewHolder) baseHolder;

            HeaderTestData data = this.data;

            ChartHeaderBinding binding = holder.binding;
            binding.titleView.setText(data.title);
            // Actions 2 and 3 make TestActionClickListener call the header listener's onAction for
            // the left button and onDismiss for the right.
            binding.headerAssistant.setOnClickLeftListener(new TestActionClickListener(data, 2));
            binding.headerAssistant.setOnClickRightListener(new TestActionClickListener(data, 3));

            // Empty data hides both the chart and its container and shows the placeholder; the
            // non-empty branch does not change visibility.
            if (data.isEmpty) {
                binding.chartContainer.setVisibility(View.GONE);
                binding.lineChart.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                LineChartData lineChartData = data.lineChartData;
                // A null chart data leaves the chart with whatever it already holds.
                if (lineChartData != null) {
                    binding.lineChart.setLineData(lineChartData);
                }

                String note;
                // The note under the chart names the distance unit, read through the item view's
                // context.
                if (imperial) {
                    Context context = holder.itemView.getContext();
                    note = context.getString(R.string.mi);
                } else {
                    Context context = holder.itemView.getContext();
                    note = context.getString(R.string.m);
                }
                binding.noteView.setText(note);
            }
        } else {
            CooperTestItemViewHolder holder = (CooperTestItemViewHolder) baseHolder;

            // Shift by one because position 0 is the header: position 1 shows tests[0].
            CooperTestItem item = cooperData.getTests().get(position - 1);

            SingleLegend legend = cooperData.getLegend();

            // In imperial mode the meters are divided by 1000 and multiplied by 0.621371 before
            // roundTo(2, …); for 3000 meters that gives 3 × 0.621371 = 1.864113. Otherwise the raw
            // meters value is used, and the holder's unit is appended.
            MultiLayoutBinding binding = holder.binding;
            ((TextView) binding.sixthView).setText(DateUtils.INSTANCE.formatDayMonthYear(holder.itemView.getContext(), item.getDate()));
            ((TextView) binding.seventhView).setText(holder.itemView.getContext().getString(R.string.kd_value_with_unit, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, holder.imperial ? (item.getMeters() / 1000) * 0.621371 : item.getMeters())), holder.unit));

            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            // A recycled holder still carries rows from an earlier bind, so the table is cleared
            // before it is rebuilt.
            ViewGroup contentTable = (LinearLayout) binding.secondView;
            contentTable.removeAllViews();

            // The first table row is a title row whose second text is the legend's first
            // identifier, so the identifiers list must not be empty.
            FragmentSingleSelectorBinding viewBinding = FragmentSingleSelectorBinding.inflate(inflater);
            A.a_2.r(holder.itemView, R.string.table_test, (TextView) viewBinding.recyclerView);
            ((TextView) viewBinding.toolbar).setText(legend.getIdentifiers().get(0));
            contentTable.addView(viewBinding.getRoot());

            // Category rows are added in the reverse of the map's entry iteration order, each
            // showing key then value.
            List<Map.Entry<String, String>> listCategory = kotlin.collections.CollectionsKt.reversed(legend.getCategories().entrySet());
            for (Map.Entry<String, String> row : listCategory) {
                StatsToolbarBinding rowViewBinding = StatsToolbarBinding.inflateStats(inflater);
                ((TextView) rowViewBinding.secondChild).setText(row.getKey());
                ((TextView) rowViewBinding.thirdChild).setText(row.getValue());
                contentTable.addView(rowViewBinding.getLinearLayout());
            }

            // Tapping the row hands the table and the holder to a ClickHandler with code 14.
            holder.itemView.setOnClickListener(new ClickHandler(contentTable, 14, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 inflates the chart_header layout; any other type builds a MultiLayoutBinding
        // item row.
        if (viewType == CooperTestHeaderViewHolder.typeId) {
            View rootView = inflater.inflate(R.layout.chart_header, parent, false);
            // Before each lookup i is set to the id being looked up, so if one lookup returns null
            // the exception below names that id.
            int i = R.id.headerAssistant;
            HeaderAssistant headerAssistant = (HeaderAssistant) yh.v_2.c0(R.id.headerAssistant, rootView);
            if (headerAssistant != null) {
                i = R.id.lineChart;
                LineChartExt lineChart = (LineChartExt) yh.v_2.c0(R.id.lineChart, rootView);
                if (lineChart != null) {
                    i = R.id.chartContainer;
                    LinearLayout chartContainer = (LinearLayout) yh.v_2.c0(R.id.chartContainer, rootView);
                    if (chartContainer != null) {
                        i = R.id.emptyView;
                        TextView emptyView = (TextView) yh.v_2.c0(R.id.emptyView, rootView);
                        if (emptyView != null) {
                            i = R.id.titleView;
                            TextView titleView = (TextView) yh.v_2.c0(R.id.titleView, rootView);
                            if (titleView != null) {
                                i = R.id.noteView;
                                TextView noteView = (TextView) yh.v_2.c0(R.id.noteView, rootView);
                                if (noteView != null) {
                                    return new CooperTestHeaderViewHolder(
                                            new ChartHeaderBinding((LinearLayout) rootView, headerAssistant, lineChart, chartContainer, emptyView, titleView, noteView, 0));
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the six required views was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        } else {
            MultiLayoutBinding binding = MultiLayoutBinding.inflate(inflater, parent);
            // The holder takes the adapter's imperial flag and unit, which the bind step reads
            // back from it.
            return new CooperTestItemViewHolder(imperial, unit, binding);
        }
    }
}
