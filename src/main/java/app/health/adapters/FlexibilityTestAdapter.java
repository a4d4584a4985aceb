/*
 * Feeds a RecyclerView with a chart header followed by one row per flexibility test result.
 * Position 0 shows the title, header-button listeners, and either the line chart with a cm or
 * inches note or an empty placeholder. Each later position n shows test n-1 with its date,
 * measured length and a collapsible table built from the legend categories. The mode chooses which
 * test name heads that table, and the imperial flag switches lengths from centimeters to inches.
 * Both, with the unit label, are handed to every item holder at creation.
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
import app.ui3.DateUtils;
import app.workout.ui.ObjectUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Locale;
import java.util.Map;

public final class FlexibilityTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Unit label printed after each length value.
     */
    public final String unit;
    /**
     * Mode 0 titles the legend table with the toe_touch string; any other value uses
     * sit_and_reach.
     */
    public final int mode;
    public final boolean imperial;
    public final HeaderTestData data;
    public final FlexibilityTestData flexibilityData;

    public FlexibilityTestAdapter(String unit, int mode, boolean imperial, HeaderTestData data, FlexibilityTestData flexibilityData) {
        this.unit = unit;
        this.mode = mode;
        this.imperial = imperial;
        this.data = data;
        this.flexibilityData = flexibilityData;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty test list still shows the header.
        return flexibilityData.getTests().size() + 1;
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
        if (baseHolder instanceof FlexibilityTestHeaderViewHolder) {
            FlexibilityTestHeaderViewHolder holder = (FlexibilityTestHeaderViewHolder) baseHolder;

            HeaderTestData data = this.data;

            ChartHeaderBinding binding = holder.binding;
            binding.titleView.setText(data.title);
            // Actions 6 and 7 send the left and right header buttons to onAction and onDismiss.
            binding.headerAssistant.setOnClickLeftListener(new TestActionClickListener(data, 6));
            binding.headerAssistant.setOnClickRightListener(new TestActionClickListener(data, 7));

            // When empty, the placeholder is shown and both the chart and its container are
            // removed from the layout.
            if (data.isEmpty) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.chartContainer.setVisibility(View.GONE);
                binding.lineChart.setVisibility(View.GONE);
            } else {

                // A null chart data leaves the chart with whatever it already holds.
                LineChartData lineData = data.lineChartData;
                if (lineData != null)
                    binding.lineChart.setLineData(lineData);

                String note;
                // The note label names the length unit: inches in imperial mode, cm otherwise.
                if (imperial) {
                    Context context = holder.itemView.getContext();
                    note = context.getString(R.string.inches);
                } else {
                    Context context = holder.itemView.getContext();
                    note = context.getString(R.string.cm);
                }
                binding.noteView.setText(note);
            }
        } else {
            FlexibilityTestItemViewHolder holder = (FlexibilityTestItemViewHolder) baseHolder;

            // Position 1 maps to tests[0], because the header takes position 0.
            FlexibilityTestItem item = flexibilityData.getTests().get(position - 1);

            Map<String, String> table = flexibilityData.getLegend().getCategories();

            // Imperial mode divides centimeters by 2.54, so 127 cm becomes 50 inches before
            // roundTo(2, …); otherwise centimeters are shown as stored, followed by the holder's
            // unit.
            MultiLayoutBinding binding = holder.binding;
            ((TextView) binding.sixthView).setText(DateUtils.INSTANCE.formatDayMonthYear(holder.itemView.getContext(), item.getDate()));
            ((TextView) binding.seventhView).setText(holder.itemView.getContext().getString(R.string.kd_value_with_unit, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, holder.imperial ? item.getCentimeters() / 2.54 : item.getCentimeters())), holder.unit));

            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            // fourthView is the arrow image that the toggle listener animates.
            ImageView imageView = (ImageView) binding.fourthView;
            LinearLayout contentTable = (LinearLayout) binding.secondView;
            // The table is emptied first so a recycled holder does not keep rows from its previous
            // item.
            contentTable.removeAllViews();

            // The first table row is a title row naming the test chosen by the holder's mode.
            FragmentSingleSelectorBinding viewBinding = FragmentSingleSelectorBinding.inflate(inflater);
            A.a_2.r(holder.itemView, R.string.table_test, (TextView) viewBinding.recyclerView);
            ((TextView) viewBinding.toolbar).setText(holder.mode == 0 ? (CharSequence)holder.itemView.getContext().getString(R.string.toe_touch) : (CharSequence)holder.itemView.getContext().getString(R.string.sit_and_reach));
            contentTable.addView(viewBinding.getRoot());

            // Categories are added in the map's iteration order, unlike CooperTestAdapter, which
            // reverses them.
            for (Map.Entry<String, String> row : table.entrySet()) {
                StatsToolbarBinding rowViewBinding = StatsToolbarBinding.inflateStats(inflater);
                TextView textView = (TextView) rowViewBinding.secondChild;

                String key = row.getKey();
                Locale locale = Locale.getDefault();
                // Keys are lower-cased with the device's default locale before the further
                // formatting step.
                String lowerCaseKey = key.toLowerCase(locale);

                textView.setText(x5.B_2.L(lowerCaseKey));
                ((TextView) rowViewBinding.thirdChild).setText(row.getValue());
                contentTable.addView(rowViewBinding.getLinearLayout());
            }

            // Action 0 makes a row click expand the table with animations when it is gone and
            // collapse it otherwise.
            holder.itemView.setOnClickListener(new ToggleContentClickListener(contentTable, imageView, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates flexibility_table_header, whose chart and note ids differ from
        // chart_header: flexibilityLineChart and flexibilityNoteView.
        if (viewType == FlexibilityTestHeaderViewHolder.typeId) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flexibility_table_header, parent, false);
            // Before each lookup i is set to the id being looked up, so a null result makes the
            // exception below name that id.
            int i = R.id.headerAssistant;
            HeaderAssistant headerAssistant = (HeaderAssistant) yh.v_2.c0(R.id.headerAssistant, rootView);
            if (headerAssistant != null) {
                i = R.id.flexibilityLineChart;
                LineChartExt lineChart = (LineChartExt) yh.v_2.c0(R.id.flexibilityLineChart, rootView);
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
                                i = R.id.flexibilityNoteView;
                                TextView noteView = (TextView) yh.v_2.c0(R.id.flexibilityNoteView, rootView);
                                if (noteView != null) {
                                    return new FlexibilityTestHeaderViewHolder(
                                            new ChartHeaderBinding((LinearLayout) rootView, headerAssistant, lineChart, chartContainer, emptyView, titleView, noteView, 1));
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the six required header views was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        } else {
            MultiLayoutBinding binding = MultiLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            // The holder takes the adapter's unit, mode and imperial flag, which the bind step
            // reads back from it.
            return new FlexibilityTestItemViewHolder(unit, mode, imperial, binding);
        }
    }
}
