/*
 * Shows a weighing history in a RecyclerView. Position 0 is a header with a title, two header
 * buttons, a chart and, when there is history, one tab per WeightDataDetailsType; each later
 * position shows one WeightUnitData entry. The mutable type field picks which measurement every
 * row displays, and the mutable chartData field feeds the header chart; both are read again on
 * every bind. The adapter hands itself to the tab selection listener created with the header. Both
 * the row and header bindings receive selectedIndex through their implementation classes before
 * showing data.
 */
package app.health.adapters;

import com.zalnerix.R;

import kotlin.jvm.internal.Intrinsics;

import app.chart.LineChartData;
import app.ui.clicks.ClickHandler;
import app.ui3.DateUtils;
import app.header.TabHeaderTestData;
import healthbinding.WeightHeaderBinding;
import healthbinding.WeightHeaderBindingImpl;
import healthbinding.WeightItemBinding;
import healthbinding.WeightItemBindingImpl;
import numbers.CurveUtilsKt;
import weighing.ui.WeighingHistoryHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class WeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose entries are cast to WeightUnitData on bind. Whether it is empty also decides
     * whether the header gets tabs.
     */
    public final ArrayList weightData;

    /**
     * Receives clicks from rows whose weighing type allows a detail view.
     */
    public final WeighingHistoryHolder listener;

    /**
     * Supplies the kilogram unit text. It is not checked in the constructor but is required at
     * each row bind.
     */
    public final RegionalConfigurationDataSettings regionalConfiguration;

    /**
     * Copied into each row and header binding implementation before that binding is refreshed.
     */
    public final int selectedIndex;
    /**
     * Not final and read on every row bind, so a new value shows once rows are bound again.
     */
    public WeightDataDetailsType type;
    /**
     * Also not final. The header bind clears the chart and loads whatever this holds at that
     * moment.
     */
    public LineChartData chartData;
    public final TabHeaderTestData headerData;
    public int selectedPosition;

    public WeightAdapter(ArrayList arrayList, WeightDataDetailsType weightDataDetailsType, TabHeaderTestData tabHeaderTestData, LineChartData lineChartData, WeighingHistoryHolder weighingHistoryHolder, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int selectedIndex) {
        // Only type and listener are checked at once; the list, header data, chart data and
        // regional settings are not.
        Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
        Intrinsics.checkNotNullParameter(weighingHistoryHolder, "listener");
        this.weightData = arrayList;
        this.type = weightDataDetailsType;
        this.headerData = tabHeaderTestData;
        this.chartData = lineChartData;
        this.listener = weighingHistoryHolder;
        this.regionalConfiguration = regionalConfigurationDataSettings;
        this.selectedIndex = selectedIndex;
        this.selectedPosition = 0;
    }

    // One header row followed by one row per weighing
    @Override
    public final int getItemCount() {
        // Example: five weighings give six items, and an empty list gives one item, the header.
        return this.weightData.size() + 1;
    }

    // View type 0 is the header, 1 a weighing row
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        String string;
        if (!(baseViewHolder instanceof TabsViewHolder)) {
            WeightItemHolder weightItemHolder = (WeightItemHolder) baseViewHolder;
            // position - 1 skips the header row.
            Object obj = this.weightData.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            WeightUnitData weightUnitData = (WeightUnitData) obj;
            WeightDataDetailsType weightDataDetailsType = this.type;
            WeighingHistoryHolder weighingHistoryHolder = this.listener;
            RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfiguration;
            int selected = this.selectedIndex;
            Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
            Intrinsics.checkNotNullParameter(weighingHistoryHolder, "listener");
            // Regional settings are first required here, even for types that never use the
            // kilogram text.
            Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
            WeightItemBinding weightItemBinding = weightItemHolder.binding;
            WeightItemBindingImpl weightItemBindingImpl = (WeightItemBindingImpl) weightItemBinding;
            // The index is written into the binding implementation. Its dirty bit 1 is then set
            // under the binding's own lock, and f0 and X0 are called.
            weightItemBindingImpl.selectedIndex = selected;
            synchronized (weightItemBindingImpl) {
                weightItemBindingImpl.dirtyFlags |= 1L;
            }
            weightItemBindingImpl.f0();
            weightItemBindingImpl.X0();
            TextView textView = weightItemBinding.dateText;
            String dateScaleUTC = weightUnitData.getDateScaleUTC();
            View itemView = weightItemHolder.itemView;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateUtils.INSTANCE.formatDayMonthYear(context, dateScaleUTC));
            // The time is formatted from the same UTC date string, with the pattern %s:%s and a
            // null third argument.
            weightItemBinding.scaleText.setText(DateUtils.INSTANCE.formatTime(weightUnitData.getDateScaleUTC(), "%s:%s", null));
            TextView textView2 = weightItemBinding.valueText;
            // Rounding digits differ by type: 1 for weight, body fat, muscle mass, water, basal
            // metabolism, IMC and daily calories, and 0 for visceral fat and bone mass. Any
            // constant not listed throws NoWhenBranchMatchedException.
            switch (weightDataDetailsType) {
                case WEIGHT:
                    // Value and unit are joined by one space, so a formatted 72.5 is followed by a
                    // space and the regional kilogram text.
                    string = String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                    break;
                case BODY_FAT:
                    // Body fat and water go through a percentage string resource instead of a
                    // fixed format.
                    string = itemView.getContext().getString(R.string.string_updater_value_percentage, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getMassFat())));
                    break;
                case MUSCLE_MASS:
                    string = String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                    break;
                case VISCERAL_FAT:
                    string = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(0, weightUnitData.getAdiposity()));
                    break;
                case BONE_MASS:
                    string = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(0, weightUnitData.getMassBone()));
                    break;
                case PORCENTAGE_WATER:
                    string = itemView.getContext().getString(R.string.string_updater_value_percentage, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getWater())));
                    break;
                case BASAL_METABOLISM:
                    // Basal metabolism always uses the literal Kcal unit rather than a regional
                    // text.
                    string = String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getTmb())), "Kcal"}, 2));
                    break;
                case IMC:
                    string = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getImc()));
                    break;
                case DIARY_CALORIES:
                    string = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, weightUnitData.getDailyCalories()));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView2.setText(string);
            // Only weighing types 5 and 7 open a detail view
            if (weightUnitData.getWeighingType() == 5 || weightUnitData.getWeighingType() == 7) {
                View view = weightItemBinding.clickTarget;
                view.setVisibility(0);
                // The handler receives the listener, 16 and this entry, so a click is tied to the
                // row's own data.
                view.setOnClickListener(new ClickHandler(weighingHistoryHolder, 16, weightUnitData));
                return;
            }
            // Both the listener and the visibility are reset because the holder may be recycled
            // from a type 5 or 7 row. Otherwise a row of another type would keep a visible,
            // clickable target.
            weightItemBinding.clickTarget.setOnClickListener(null);
            weightItemBinding.clickTarget.setVisibility(8);
            return;
        }
        // Only position 0 uses this holder.
        TabsViewHolder tabsViewHolder = (TabsViewHolder) baseViewHolder;
        TabHeaderTestData tabHeaderTestData = this.headerData;
        Intrinsics.checkNotNullParameter(tabHeaderTestData, "headerTestData");
        WeightHeaderBinding weightHeaderBinding = tabsViewHolder.binding;
        weightHeaderBinding.title.setText(tabHeaderTestData.title);
        weightHeaderBinding.assistant.setOnClickLeftListener(new HeaderTestClickListener(tabHeaderTestData, 4));
        weightHeaderBinding.assistant.setOnClickRightListener(new HeaderTestClickListener(tabHeaderTestData, 5));
        // Empty header data hides the chart and shows emptyView, skipping the chart reset and
        // chartData.
        if (tabHeaderTestData.isEmpty) {
            weightHeaderBinding.chart.setVisibility(8);
            weightHeaderBinding.emptyView.setVisibility(0);
            return;
        }
        LineChartData lineChartData = this.chartData;
        LineChartExt lineChartExt = weightHeaderBinding.chart;
        Intrinsics.checkNotNullExpressionValue(lineChartExt, "lineChartWeightInfo");
        // Clear the chart before setting the new data
        lineChartExt.clearValues();
        // The current data's sets are cleared and refreshed. Then the axis formatter, stored data,
        // prepared flag, highlights and last touch highlight are dropped, so nothing from the
        // previous data stays drawn or highlighted on a rebound header.
        chartdata.ChartValues data = (chartdata.LineData) lineChartExt.getData();
        if (data != null) {
            ArrayList list = data.dataSets;
            if (list != null) {
                list.clear();
            }
            data.refresh();
        }
        lineChartExt.getXAxis().setFormatter(null);
        lineChartExt.refreshData();
        lineChartExt.chartData = null;
        lineChartExt.prepared = false;
        lineChartExt.highlights = null;
        lineChartExt.touchHandler.lastHighlight = null;
        lineChartExt.invalidate();
        lineChartExt.invalidate();
        // With chartData null, the chart is left cleared.
        if (lineChartData != null) {
            lineChartExt.setLineData(lineChartData);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any nonzero type becomes a weighing row.
        if (viewType != 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int itemStable = WeightItemBinding.$stable;
            DataBinderMapperImpl dataBinderMapperImpl = N1.b_2.a;
            // The row binding is produced from R.layout.weight_item and the parent; a null result
            // fails at the next check.
            WeightItemBinding weightItemBinding = (WeightItemBinding) N1.e_2.T0(from, R.layout.weight_item, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(weightItemBinding, "inflate(...)");
            return new WeightItemHolder(weightItemBinding);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int headerStable = WeightHeaderBinding.$stable;
        DataBinderMapperImpl dataBinderMapperImpl2 = N1.b_2.a;
        WeightHeaderBinding weightHeaderBinding = (WeightHeaderBinding) N1.e_2.T0(from2, R.layout.weight_header, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(weightHeaderBinding, "inflate(...)");
        WeightHeaderBindingImpl weightHeaderBindingImpl = (WeightHeaderBindingImpl) weightHeaderBinding;
        // The header binding gets selectedIndex once at creation, while rows get it on every bind.
        weightHeaderBindingImpl.selectedIndex = this.selectedIndex;
        synchronized (weightHeaderBindingImpl) {
            weightHeaderBindingImpl.dirtyFlags |= 1L;
        }
        weightHeaderBindingImpl.f0();
        weightHeaderBindingImpl.X0();
        // Tabs are built here rather than on bind, so a rebound header does not gain duplicates.
        // With no weighings, the header has no tabs and no listener.
        if (!this.weightData.isEmpty()) {
            TabLayout tabLayout = weightHeaderBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
            // One tab per data type
            for (WeightDataDetailsType weightDataDetailsType : WeightDataDetailsType.values()) {
                TabLayout.Tab tab = tabLayout.newTab();
                // Tabs follow enum declaration order, each labelled from the type's string
                // resource.
                tab.setText(tab.view.getContext().getString(weightDataDetailsType.getResourceText()));
                tabLayout.addTab(tab);
            }
            // The listener is given this adapter and 5, and it is added once per header holder.
            tabLayout.addOnTabSelectedListener(new app.ui.tabs.CallbackDispatcher(5, this));
        }
        return new TabsViewHolder(weightHeaderBinding);
    }
}
