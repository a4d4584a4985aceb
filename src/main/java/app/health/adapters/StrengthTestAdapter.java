/*
 * RecyclerView adapter for strength test results. Position 0 is a header with tabs and a line
 * chart, and each later position shows one StrengthTestDataItem with a table of its repetitions.
 * Weights are displayed as stored, or multiplied by 2.20462 when usePounds is set, and unit is
 * appended to the weight labels. The header's tabs are built once per holder in onCreateViewHolder
 * from testData.keys, while chart data, labels and item tables are rebuilt on every bind. A null
 * testData or a null data list leaves only the header.
 */
package app.health.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MultiLayoutBinding;
import app.chart.LineChartData;
import app.header.TabHeaderTestData;
import app.health.binding.TabTestHeaderBinding;
import app.health.binding.TabTestHeaderBindingImpl;
import app.healthtest.StrengthTestCompleteData;
import app.ui.tabs.CallbackDispatcher;
import app.ui3.DateUtils;
import numbers.CurveUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthRepetition;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class StrengthTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TabHeaderTestData headerData;
    public final int selectedTab;
    public final StrengthTestCompleteData testData;
    public final String unit;
    /**
     * When true, the weights shown in item rows are multiplied by the kilogram-to-pound factor
     * 2.20462.
     */
    public final boolean usePounds;

    /**
     * selectedTab is handed to the header binding when the header holder is created. unit is
     * appended to the chart label and to the weight texts.
     */
    public StrengthTestAdapter(boolean usePounds, String unit, TabHeaderTestData tabHeaderTestData, StrengthTestCompleteData strengthTestCompleteData, int i) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.usePounds = usePounds;
        this.unit = unit;
        this.headerData = tabHeaderTestData;
        this.testData = strengthTestCompleteData;
        this.selectedTab = i;
    }

    @Override
    public final int getItemCount() {
        StrengthTestCompleteData strengthTestCompleteData = this.testData;
        ArrayList data = strengthTestCompleteData != null ? strengthTestCompleteData.data : null;
        // Header plus one row per item: five items give six rows, and a null testData or null data
        // gives one.
        return (data != null ? data.size() : 0) + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StrengthTestCompleteData strengthTestCompleteData = this.testData;
        String str = this.unit;
        // Holder type decides the branch. onCreateViewHolder creates the header holder only for
        // view type 0, which only position 0 has.
        if (holder instanceof HeaderMeasureViewHolder) {
            HeaderMeasureViewHolder headerMeasureViewHolder = (HeaderMeasureViewHolder) holder;
            Intrinsics.checkNotNullParameter(str, "unit");
            TabHeaderTestData data = this.headerData;
            Intrinsics.checkNotNullParameter(data, "headerTestData");
            TabTestHeaderBinding binding = headerMeasureViewHolder.binding;
            binding.titleText.setText(data.title);
            binding.headerAssistant.setOnClickLeftListener(new HeaderTestClickListener(data, 2));
            binding.headerAssistant.setOnClickRightListener(new HeaderTestClickListener(data, 3));
            LineChartExt lineChartExt = binding.lineChartStrengthInfo;
            // An empty header hides the chart container and chart (8 is View.GONE) and shows the
            // empty state (0 is View.VISIBLE), without touching the chart's data.
            if (data.isEmpty) {
                binding.chartContainer.setVisibility(8);
                lineChartExt.setVisibility(8);
                binding.emptyStateView.setVisibility(0);
            } else {
                Intrinsics.checkNotNullExpressionValue(lineChartExt, "lineChartStrengthInfo");
                // The chart is fully reset before new data is set. Its data sets are cleared, the
                // axis formatter removed, and the stored data, prepared flag, highlights and the
                // touch handler's last highlight dropped, then it is redrawn. A rebound header
                // therefore starts with no leftover data set or highlight.
                lineChartExt.clearValues();
                chartdata.ChartValues chartData = (chartdata.LineData) lineChartExt.getData();
                if (chartData != null) {
                    ArrayList arrayList = chartData.dataSets;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    chartData.refresh();
                }
                lineChartExt.getXAxis().setFormatter(null);
                lineChartExt.refreshData();
                lineChartExt.chartData = null;
                lineChartExt.prepared = false;
                lineChartExt.highlights = null;
                lineChartExt.touchHandler.lastHighlight = null;
                lineChartExt.invalidate();
                lineChartExt.invalidate();
                // Chart data comes from testData, not headerData. A null testData or null lineData
                // leaves the chart empty after the reset.
                if (strengthTestCompleteData != null) {
                    LineChartData lineChartData = strengthTestCompleteData.lineData;
                    if (lineChartData != null) {
                        lineChartExt.setLineData(lineChartData);
                    }
                }
                binding.chartLabelText.setText(headerMeasureViewHolder.itemView.getContext().getString(2131953786, str));
            }
            return;
        }
        // When testData or its data list is null, these returns leave the item row unbound.
        if (strengthTestCompleteData == null) {
            return;
        }
        ArrayList data2 = strengthTestCompleteData.data;
        if (data2 == null) {
            return;
        }
        StrengthItemViewHolder strengthItemViewHolder = (StrengthItemViewHolder) holder;
        // position - 1 skips the header, so position 1 binds the first item.
        Object obj = data2.get(position - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        StrengthTestDataItem strengthTestDataItem = (StrengthTestDataItem) obj;
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "unit");
        MultiLayoutBinding multiLayoutBinding = strengthItemViewHolder.binding;
        TextView textView = (TextView) multiLayoutBinding.sixthView;
        View view = strengthItemViewHolder.itemView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The summary shows the date, then the weight, then the repetitions count after its label.
        // The weight is multiplied by 2.20462 when usePounds is set, passed through roundTo and
        // formatDecimal, and followed by unit. For a stored 100 with usePounds, the value before
        // rounding is 220.462.
        textView.setText(DateUtils.INSTANCE.formatDayMonthYear(context, strengthTestDataItem.getDateTest()));
        ((TextView) multiLayoutBinding.seventhView).setText(String.format("%s %s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953784), CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, this.usePounds ? strengthTestDataItem.getWeight() * 2.20462d : strengthTestDataItem.getWeight())), str2}, 3)));
        ((TextView) multiLayoutBinding.fifthView).setText(String.format("%s %d", Arrays.copyOf(new Object[]{view.getContext().getString(2131953401), Integer.valueOf(strengthTestDataItem.getRepetitions())}, 2)));
        ImageView imageView = (ImageView) multiLayoutBinding.fourthView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
        LinearLayout linearLayout = (LinearLayout) multiLayoutBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
        // The recycled row's old table is cleared first, so each bind shows only this item's rows.
        linearLayout.removeAllViews();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(view.getContext());
        // The table header layout is inflated unattached. id2 tracks the lookup in progress, so a
        // missing child makes the final throw name it.
        View viewInflate = layoutInflaterFrom.inflate(2131558747, null, false);
        int id2 = 2131363487;
        TextView textView2 = (TextView) yh.v_2.c0(2131363487, viewInflate);
        if (textView2 != null) {
            id2 = 2131363488;
            TextView textView3 = (TextView) yh.v_2.c0(2131363488, viewInflate);
            if (textView3 != null) {
                id2 = 2131363489;
                TextView textView4 = (TextView) yh.v_2.c0(2131363489, viewInflate);
                if (textView4 != null) {
                    id2 = 2131363490;
                    TextView textView5 = (TextView) yh.v_2.c0(2131363490, viewInflate);
                    if (textView5 != null) {
                        FrameLayout frameLayout = (FrameLayout) viewInflate;
                        // The header cells are the literal text %1RM, a caption plus unit, a
                        // second caption, and the first caption plus unit again. They match the
                        // four per-repetition cells below.
                        textView2.setText("%1RM");
                        textView3.setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953782), str2}, 2)));
                        textView4.setText(view.getContext().getString(2131953403));
                        textView5.setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953782), str2}, 2)));
                        linearLayout.addView(frameLayout);
                        // One table row per StrengthRepetition, in list order, showing progress,
                        // weightRM, repetition count and weightRepetition.
                        Iterator<StrengthRepetition> it = strengthTestDataItem.getStrengthRepetitions().iterator();
                        while (it.hasNext()) {
                            StrengthRepetition next = it.next();
                            View viewInflate2 = LayoutInflater.from(view.getContext()).inflate(2131558746, null, false);
                            int id3 = 2131363483;
                            TextView textView6 = (TextView) yh.v_2.c0(2131363483, viewInflate2);
                            if (textView6 != null) {
                                id3 = 2131363484;
                                TextView textView7 = (TextView) yh.v_2.c0(2131363484, viewInflate2);
                                if (textView7 != null) {
                                    id3 = 2131363485;
                                    TextView textView8 = (TextView) yh.v_2.c0(2131363485, viewInflate2);
                                    if (textView8 != null) {
                                        id3 = 2131363486;
                                        TextView textView9 = (TextView) yh.v_2.c0(2131363486, viewInflate2);
                                        if (textView9 != null) {
                                            LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
                                            textView6.setText(String.valueOf(next.getProgress()));
                                            // In pounds, the weight is multiplied by 2.20462 and
                                            // cast to int, which drops the fraction: 45 gives
                                            // 99.2079, kept as 99 before text conversion. Without
                                            // usePounds, the stored value is used as is.
                                            textView7.setText(String.valueOf(this.usePounds ? (int) (next.getWeightRM() * 2.20462d) : next.getWeightRM()));
                                            textView8.setText(String.valueOf(next.getRepetition()));
                                            textView9.setText(String.valueOf(this.usePounds ? (int) (next.getWeightRepetition() * 2.20462d) : next.getWeightRepetition()));
                                            linearLayout.addView(linearLayout2);
                                            // continue skips the throw below, which is reached
                                            // only when one of the four cells is missing; the
                                            // throw then names that cell by id3.
                                            continue;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(id3)));
                        }
                        // Once the table is built, the row gets a click listener that receives the
                        // table and the arrow image.
                        view.setOnClickListener(new ToggleContentClickListener(linearLayout, imageView, 2));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id2)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 inflates the tabbed header and pushes selectedTab into the binding. The
        // field is set, the lowest bit (1L) of dirtyFlags is raised while holding the binding's
        // lock, and two further binding calls follow.
        if (viewType == 0) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            int sdkInt = TabTestHeaderBinding.SDK_INT;
            DataBinderMapperImpl mapper = N1.b_2.a;
            Collection collection = null;
            TabTestHeaderBinding binding = (TabTestHeaderBinding) N1.e_2.T0(layoutInflaterFrom, 2131558512, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            int tab = this.selectedTab;
            TabTestHeaderBindingImpl bindingImpl = (TabTestHeaderBindingImpl) binding;
            bindingImpl.selectedTab = tab;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.f0();
            bindingImpl.X0();
            StrengthTestCompleteData strengthTestCompleteData = this.testData;
            if (strengthTestCompleteData != null) {
                collection = strengthTestCompleteData.data;
            }
            // Tabs and the tab listener are added only when there is at least one data item. With
            // none, the TabLayout gets no tabs from this code.
            if (collection != null && !collection.isEmpty()) {
                TabLayout tabLayout = binding.tabLayoutTabsFragment;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
                StrengthTestCompleteData strengthTestCompleteData2 = this.testData;
                if (strengthTestCompleteData2 != null) {
                    Iterable keys = strengthTestCompleteData2.keys;
                    if (keys != null) {
                        // One tab per key, in the order keys yields them, each labelled with the
                        // key text.
                        for (String key : (Iterable<String>) keys) {
                            TabLayout.Tab newTab = tabLayout.newTab();
                            newTab.setText(key);
                            tabLayout.addTab(newTab);
                        }
                    }
                }
                // The listener receives this adapter and is registered once per created header
                // holder, not on each bind.
                tabLayout.addOnTabSelectedListener(new CallbackDispatcher(4, this));
            }
            return new HeaderMeasureViewHolder(binding);
        }
        // Every other view type gets a StrengthItemViewHolder over a freshly inflated
        // MultiLayoutBinding.
        MultiLayoutBinding multiLayoutBindingInflate = MultiLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StrengthItemViewHolder(multiLayoutBindingInflate);
    }
}
