/*
 * Feeds a RecyclerView one header row followed by one row per stored measurement. getItemCount and
 * getItemViewType fix that layout: position 0 is type 0 and every later position is type 1, so row
 * n shows measurement n - 1. onCreateViewHolder builds the header from the tabs layout, sets its
 * tab count and adds one tab per entry of measures when there are measurements. onBindViewHolder
 * fills the header's title, left and right listeners and line chart, or a measurement row's date,
 * perimeter and title. The unit, metric flag, header data, measurements and tab count are fixed at
 * construction and read by both methods.
 */
package app.health.adapters;

import app.binding.MeasurementItemBinding;
import app.chart.LineChartData;
import app.chat.scroll.BaseViewHolder;
import app.chat.scroll.RecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.header.TabHeaderTestData;
import app.healthtest.HealthTestData;
import app.ui.tabs.CallbackDispatcher;
import com.google.android.material.tabs.TabItem;
import app.ui3.DateUtils;
import bindings.TabsFragmentBinding;
import bindings.TabsFragmentBindingImpl;
import bindingsupport.BindingInflater;
import bindingsupport.DataBinderHolder;
import chartdata.ChartValues;
import chartdata.LineData;
import numbers.CurveUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class HealthTestAdapter
		extends RecyclerAdapter
{

	/**
	 * Text placed after each value; it must be non-null, which the constructor checks.
	 */
	public final String unit;
	/**
	 * When true, onBindViewHolder divides each perimeter by 2.54 before showing it; when false the
	 * stored value is shown as is.
	 */
	public final boolean useMetric;

	/**
	 * May be null here, but binding the header row checks it and throws if it is null.
	 */
	public final TabHeaderTestData headerTestData;
	/**
	 * May be null or hold a null measurements list; either case leaves only the header row.
	 */
	public final HealthTestData measurements;
	/**
	 * Written into the header binding each time a header row is created.
	 */
	public final int tabCount;

	public HealthTestAdapter(String unit, boolean useMetric, TabHeaderTestData headerTestData, HealthTestData measurements, int tabCount)
	{
		super();
		Intrinsics.checkNotNullParameter(unit, "unit");
		this.unit = unit;
		this.useMetric = useMetric;
		this.headerTestData = headerTestData;
		this.measurements = measurements;
		this.tabCount = tabCount;
	}

	@Override
	public final int getItemCount()
	{
		HealthTestData data = this.measurements;
		ArrayList items;
		// One extra slot for the header: 4 measurements give 5 rows, and null data gives 1.
		return (data != null && (items = data.measurements) != null ? items.size() : 0) + 1;
	}

	@Override
	public final int getItemViewType(int position)
	{
		return position == 0 ? 0 : 1;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, int position)
	{
		HealthTestData healthTestData = this.measurements;
		// Only the header holder takes this branch; every other holder is treated as a measurement
		// row below.
		if (holder instanceof SummaryViewHolder)
		{
			SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
			TabHeaderTestData headerData = this.headerTestData;
			// Throws if the adapter was built without header data.
			Intrinsics.checkNotNullParameter(headerData, "headerTestData");
			TabsFragmentBinding binding = summaryViewHolder.binding;
			binding.textTitle.setText(headerData.title);
			// The left button gets index 0 and the right one index 1, both over the same header
			// data.
			HeaderTestClickListener leftListener = new HeaderTestClickListener(headerData, 0);
			HeaderAssistant assistant = binding.headerAssistant;
			assistant.setOnClickLeftListener(leftListener);
			assistant.setOnClickRightListener(new HeaderTestClickListener(headerData, 1));
			LineChartExt chart = binding.lineChartMeasurementsInfo;
			// 8 and 0 are View.GONE and View.VISIBLE, so empty header data hides the chart and
			// shows the no-data view instead.
			if (headerData.isEmpty)
			{
				chart.setVisibility(8);
				binding.noDataView.setVisibility(0);
			}
			else
			{
				Intrinsics.checkNotNullExpressionValue(chart, "lineChartMeasurementsInfo");
				// reset the chart before the new line data is set
				chart.clearValues();
				// Existing data sets are cleared and the data refreshed so lines from an earlier
				// bind do not remain.
				ChartValues chartData = (LineData) chart.getData();
				if (chartData != null)
				{
					ArrayList dataSets = chartData.dataSets;
					if (dataSets != null)
					{
						dataSets.clear();
					}
					chartData.refresh();
				}
				// The axis formatter, data, prepared flag, highlights and last touch highlight are
				// reset before any new data is set.
				chart.getXAxis().setFormatter(null);
				chart.refreshData();
				chart.chartData = null;
				chart.prepared = false;
				chart.highlights = null;
				chart.touchHandler.lastHighlight = null;
				chart.invalidate();
				chart.invalidate();
				// New line data is set only when both the measurements and their line chart data
				// exist; otherwise the chart stays cleared.
				if (healthTestData != null)
				{
					LineChartData lineData = healthTestData.lineChartData;
					if (lineData != null)
					{
						chart.setLineData(lineData);
					}
				}
			}
		}
		else if (healthTestData != null)
		{
			ArrayList items = healthTestData.measurements;
			if (items != null)
			{
				// The cast holds because only position 0 yields a header holder, and the index is
				// shifted by one for that header: position 3 reads item 2.
				MeasurementViewHolder measurementViewHolder = (MeasurementViewHolder) holder;
				Object element = items.get(position - 1);
				Intrinsics.checkNotNullExpressionValue(element, "get(...)");
				MeasurementsDataItem measurementsDataItem = (MeasurementsDataItem) element;
				String unitText = this.unit;
				Intrinsics.checkNotNullParameter(unitText, "unit");
				MeasurementItemBinding binding = measurementViewHolder.binding;
				TextView dateView = binding.textDate;
				String date = measurementsDataItem.getDate();
				View itemView = measurementViewHolder.itemView;
				Context context = itemView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				// The raw date string is formatted as day, month and year using the holder's
				// context.
				dateView.setText(DateUtils.INSTANCE.formatDayMonthYear(context, date));
				// 2.54 converts centimetres to inches
				String value = String.format("%s %s",
						Arrays.copyOf(new Object[]{CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2,
						this.useMetric ? measurementsDataItem.getPerimeter() / 2.54 : measurementsDataItem.getPerimeter())), unitText}, 2));
				// The value is the rounded perimeter and the unit joined by one space; with
				// useMetric set, a perimeter of 80 becomes 80 / 2.54, about 31.496, before
				// rounding.
				binding.textValue.setText(value);
				// Every measurement row shows the same title, read from a fixed string resource.
				String label = itemView.getContext().getString(2131953285);
				binding.textTitle.setText(label);
			}
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		BaseViewHolder viewHolder;
		// viewType 0, the header, gets the tabs layout; any other type gets a measurement row.
		if (viewType == 0)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			int bindingVersion = TabsFragmentBinding.SDK_INT;
			DataBinderMapperImpl mapper = DataBinderHolder.mapper;
			Collection items = null;
			TabsFragmentBinding binding = (TabsFragmentBinding) BindingInflater.inflate(inflater, 2131558501, parent, false, null);
			Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
			int count = this.tabCount;
			TabsFragmentBindingImpl bindingImpl = (TabsFragmentBindingImpl) binding;
			// The tab count is written to the binding, its dirty flag is set under the binding's
			// lock and a rebind is requested so the new count reaches the views.
			bindingImpl.tabCount = count;
			synchronized (bindingImpl)
			{
				bindingImpl.dirtyFlags |= 1L;
			}
			bindingImpl.f0();
			bindingImpl.requestRebind();
			HealthTestData data = this.measurements;
			if (data != null)
			{
				items = data.measurements;
			}

			// Tabs and the selection listener are added only when there is at least one
			// measurement; an empty or null list leaves the tab layout untouched.
			if (items != null && !items.isEmpty())
			{
				TabLayout tabLayout = binding.tabLayoutTabsFragment;
				Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
				HealthTestData tabData = this.measurements;
				if (tabData != null)
				{
					Iterable tabTitles = tabData.measures;
					if (tabTitles != null)
					{
						for (Number number : (Iterable<Number>) tabTitles)
						{
							// Each entry of measures is a string resource id used as one tab's
							// title.
							int titleId = number.intValue();
							TabLayout.Tab tab = tabLayout.newTab();
							tab.setText(tab.parent.getContext().getString(titleId));
							tabLayout.addTab(tab);
						}
					}
				}

				tabLayout.addOnTabSelectedListener(new CallbackDispatcher(3, this));
			}
			viewHolder = new SummaryViewHolder(binding);
		}
		else
		{
			viewHolder = new MeasurementViewHolder(MeasurementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
		}

		return viewHolder;
	}


}
