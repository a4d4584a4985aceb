/*
 * RecyclerView adapter that shows a chart header followed by one expandable row per Rockport test.
 * Position 0 is view type 0 and binds headerData into a BodyMeasureViewHolder. Every later
 * position is type 1 and binds rockportData.getTests().get(position - 1), plus the shared legend,
 * into a RockportItemViewHolder. Each item row rebuilds a legend table under itself and gets a
 * click listener that receives that table and the arrow image.
 */
package app.health.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentSingleSelectorBinding;
import app.binding.MultiLayoutBinding;
import app.binding.StatsToolbarBinding;
import app.chart.LineChartData;
import app.header.HeaderTestData;
import app.health.binding.TestHeaderBinding;
import app.ui3.DateUtils;
import numbers.CurveUtilsKt;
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
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Arrays;
import java.util.Map;

public final class RockportTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HeaderTestData headerData;
    public final RockportTestData rockportData;

    public RockportTestAdapter(HeaderTestData headerData, RockportTestData rockportTestData) {
        Intrinsics.checkNotNullParameter(rockportTestData, "rockportData");
        this.headerData = headerData;
        this.rockportData = rockportTestData;
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header: three tests give four rows, and an empty test list still
        // shows the header alone.
        return this.rockportData.getTests().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder type, not by position. This works because
        // onCreateViewHolder makes the header holder only for view type 0, which only position 0
        // has.
        if (holder instanceof BodyMeasureViewHolder) {
            BodyMeasureViewHolder bodyMeasureViewHolder = (BodyMeasureViewHolder) holder;
            HeaderTestData headerTestData = this.headerData;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            TestHeaderBinding binding = bodyMeasureViewHolder.binding;
            binding.titleText.setText(headerTestData.title);
            binding.headerAssistant.setOnClickLeftListener(new TestActionClickListener(headerTestData, 10));
            binding.headerAssistant.setOnClickRightListener(new TestActionClickListener(headerTestData, 11));
            LineChartExt lineChartExt = binding.lineChart;
            // With no data, the chart area is hidden (8 is View.GONE) and the empty state is shown
            // (0 is View.VISIBLE). The early return leaves the chart label untouched.
            if (headerTestData.isEmpty) {
                binding.chartContainer.setVisibility(8);
                lineChartExt.setVisibility(8);
                binding.emptyStateView.setVisibility(0);
                return;
            }
            LineChartData lineChartData = headerTestData.lineChartData;
            // A null lineChartData leaves the chart holding whatever data it already had.
            if (lineChartData != null) {
                lineChartExt.setLineData(lineChartData);
            }
            binding.chartLabelText.setText(bodyMeasureViewHolder.itemView.getContext().getString(2131953758));
            return;
        }
        RockportItemViewHolder rockportItemViewHolder = (RockportItemViewHolder) holder;
        RockportTestData rockportTestData = this.rockportData;
        // Item rows start at position 1, so subtracting 1 maps position 1 to the first test.
        Object obj = rockportTestData.getTests().get(position - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        RockportTestItem rockportTestItem = (RockportTestItem) obj;
        SingleLegend legend = rockportTestData.getLegend();
        Intrinsics.checkNotNullParameter(legend, "table");
        MultiLayoutBinding multiLayoutBinding = rockportItemViewHolder.binding;
        TextView textView = (TextView) multiLayoutBinding.sixthView;
        View view = rockportItemViewHolder.itemView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The row shows the test date formatted as day, month and year. Next comes the VO2max
        // value, passed through CurveUtilsKt.roundTo and placed in a string resource, followed by
        // a second string after a space.
        textView.setText(DateUtils.INSTANCE.formatDayMonthYear(context, rockportTestItem.getDate()));
        ((TextView) multiLayoutBinding.seventhView).setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953757, CurveUtilsKt.roundTo(2, rockportTestItem.getVo2max())), view.getContext().getString(2131953847)}, 2)));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(view.getContext());
        ImageView imageView = (ImageView) multiLayoutBinding.fourthView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
        LinearLayout linearLayout = (LinearLayout) multiLayoutBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
        // Recycled rows keep the table views from their previous binding, so the table is emptied
        // before the header and category rows are added again. Without this, rows would pile up on
        // each rebind.
        linearLayout.removeAllViews();
        // The label of the table's header row comes from the legend's first identifier. An empty
        // identifiers list makes get(0) throw IndexOutOfBoundsException before anything is added.
        FragmentSingleSelectorBinding fragmentSingleSelectorBinding = FragmentSingleSelectorBinding.inflate(layoutInflaterFrom);
        A.a_2.r(view, 2131952622, (TextView) fragmentSingleSelectorBinding.recyclerView);
        ((TextView) fragmentSingleSelectorBinding.toolbar).setText((CharSequence) legend.getIdentifiers().get(0));
        linearLayout.addView(fragmentSingleSelectorBinding.getRoot());
        // One row per legend category, with the key in one cell and the value in the next, in the
        // map's iteration order.
        for (Map.Entry<String, String> entry : legend.getCategories().entrySet()) {
            StatsToolbarBinding statsToolbarBinding = StatsToolbarBinding.inflateStats(layoutInflaterFrom);
            ((TextView) statsToolbarBinding.secondChild).setText(entry.getKey());
            ((TextView) statsToolbarBinding.thirdChild).setText(entry.getValue());
            linearLayout.addView(statsToolbarBinding.getRoot());
        }
        // The listener is replaced on every bind, so it always refers to this binding's table and
        // arrow.
        view.setOnClickListener(new ToggleContentClickListener(linearLayout, imageView, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 inflates the header layout without attaching it and looks up each required
        // child. id is set before each lookup, so if one lookup returns null, the thrown exception
        // names the resource of the first missing view.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558507, parent, false);
            int id = 2131362609;
            HeaderAssistant headerAssistant = (HeaderAssistant) yh.v_2.c0(2131362609, inflate);
            if (headerAssistant != null) {
                id = 2131362882;
                LineChartExt lineChartExt = (LineChartExt) yh.v_2.c0(2131362882, inflate);
                if (lineChartExt != null) {
                    id = 2131362928;
                    LinearLayout linearLayout = (LinearLayout) yh.v_2.c0(2131362928, inflate);
                    if (linearLayout != null) {
                        id = 2131363592;
                        TextView textView = (TextView) yh.v_2.c0(2131363592, inflate);
                        if (textView != null) {
                            id = 2131363593;
                            TextView textView2 = (TextView) yh.v_2.c0(2131363593, inflate);
                            if (textView2 != null) {
                                id = 2131363631;
                                TextView textView3 = (TextView) yh.v_2.c0(2131363631, inflate);
                                if (textView3 != null) {
                                    return new BodyMeasureViewHolder(new TestHeaderBinding((LinearLayout) inflate, headerAssistant, lineChartExt, linearLayout, textView, textView2, textView3, 2));
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // Any other view type gets an item row holder over a newly inflated MultiLayoutBinding.
        MultiLayoutBinding multiLayoutBindingInflate = MultiLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RockportItemViewHolder(multiLayoutBindingInflate);
    }
}
