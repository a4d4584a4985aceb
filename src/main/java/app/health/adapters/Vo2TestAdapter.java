/*
 * Lists VO2 test results in a RecyclerView under a header row at position 0, which holds a chart,
 * a title, footer text and two header buttons. onCreateViewHolder builds either a Vo2ItemHolder or
 * a ChartViewHolder whose header binding is assembled by hand. If a required view cannot be found,
 * it throws a NullPointerException that names the first one missing. onBindViewHolder separates
 * the two holders by class and reads the final header and testData fields set in the constructor.
 */
package app.health.adapters;

import com.zalnerix.R;

import kotlin.jvm.internal.Intrinsics;

import bindings.Vo2ItemBinding;
import app.chart.LineChartData;
import app.ui3.DateUtils;
import app.header.HeaderTestData;
import healthbinding.Vo2HeaderBinding;
import numbers.CurveUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public final class Vo2TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final HeaderTestData header;

	public final V02TestData testData;

	public Vo2TestAdapter(HeaderTestData headerTestData, V02TestData v02TestData) {
		// Only the test data is checked here. A null header is caught at the first header bind.
		Intrinsics.checkNotNullParameter(v02TestData, "vO2TestData");
		this.header = headerTestData;
		this.testData = v02TestData;
	}

	// One header row followed by one row per test
	@Override
	public final int getItemCount() {
		// For example, two tests give three items; with no tests only the header remains.
		return this.testData.size() + 1;
	}

	// View type 0 is the header, 1 a test row
	@Override
	public final int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
		String vo2Text;
		// Anything that is not a ChartViewHolder is cast to Vo2ItemHolder.
		if (!(baseViewHolder instanceof ChartViewHolder)) {
			Vo2ItemHolder vo2ItemHolder = (Vo2ItemHolder) baseViewHolder;
			// position - 1 skips the header, so position 1 shows the first test.
			Object obj = this.testData.get(position - 1);
			Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
			V02TestItem v02TestItem = (V02TestItem) obj;
			Vo2ItemBinding binding = vo2ItemHolder.binding;
			TextView textView = binding.dateText;
			String date = v02TestItem.getDate();
			View itemView = vo2ItemHolder.itemView;
			Context context = itemView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
			textView.setText(DateUtils.INSTANCE.formatDayMonthYear(context, date));
			binding.labelText.setText(itemView.getContext().getString(R.string.string_vo2max));
			// The VO2 value goes through roundTo with 2, then formatDecimal. The label beside it
			// is always the same string resource.
			vo2Text = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, v02TestItem.getVo2()));
			binding.valueText.setText(vo2Text);
			return;
		}
		ChartViewHolder chartViewHolder = (ChartViewHolder) baseViewHolder;
		HeaderTestData headerTestData = this.header;
		Intrinsics.checkNotNullParameter(headerTestData, "data");
		Vo2HeaderBinding vo2HeaderBinding = chartViewHolder.binding;
		vo2HeaderBinding.title.setText(headerTestData.title);
		vo2HeaderBinding.assistant.setOnClickLeftListener(new TestActionClickListener(headerTestData, 12));
		vo2HeaderBinding.assistant.setOnClickRightListener(new TestActionClickListener(headerTestData, 13));
		// Empty header data hides the chart block and chart with View.GONE and shows emptyView.
		// The chart data and footer text are then not set.
		if (headerTestData.isEmpty) {
			vo2HeaderBinding.chartLayout.setVisibility(8);
			vo2HeaderBinding.chart.setVisibility(8);
			vo2HeaderBinding.emptyView.setVisibility(0);
			return;
		}
		LineChartData lineChartData = headerTestData.lineChartData;
		// Null chart data leaves the chart unchanged; the footer is still written.
		if (lineChartData != null) {
			vo2HeaderBinding.chart.setLineData(lineChartData);
		}
		vo2HeaderBinding.footerText.setText(chartViewHolder.itemView.getContext().getString(R.string.string_evaluation_voxx));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Vo2ItemHolder vo2ItemHolder;
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// Every nonzero type becomes a plain row. The header path below is the only one that can
		// throw.
		if (viewType != 0) {
			Vo2ItemBinding binding = Vo2ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
			vo2ItemHolder = new Vo2ItemHolder(binding);
		} else {
			// Not attached to the parent, because RecyclerView attaches item views itself.
			View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vo2_header, viewGroup, false);
			// missingId is moved to each id before it is checked, so the exception names the first
			// absent view among assistant, chart, chartLayout, emptyView, title and footerText.
			// For example, with chart missing it names chart.
			int missingId = R.id.assistant;
			HeaderAssistant headerAssistant = (HeaderAssistant) yh.v_2.c0(R.id.assistant, inflate);
			if (headerAssistant != null) {
				missingId = R.id.chart;
				LineChartExt lineChartExt = (LineChartExt) yh.v_2.c0(R.id.chart, inflate);
				if (lineChartExt != null) {
					missingId = R.id.chartLayout;
					LinearLayout linearLayout = (LinearLayout) yh.v_2.c0(R.id.chartLayout, inflate);
					if (linearLayout != null) {
						missingId = R.id.emptyView;
						TextView textView = (TextView) yh.v_2.c0(R.id.emptyView, inflate);
						if (textView != null) {
							missingId = R.id.title;
							TextView textView2 = (TextView) yh.v_2.c0(R.id.title, inflate);
							if (textView2 != null) {
								missingId = R.id.footerText;
								TextView textView3 = (TextView) yh.v_2.c0(R.id.footerText, inflate);
								if (textView3 != null) {
									return new ChartViewHolder(new Vo2HeaderBinding((LinearLayout) inflate, headerAssistant, lineChartExt, linearLayout, textView, textView2, textView3, 3));
								}
							}
						}
					}
				}
			}
			// Reached from any failed check above. The resource name comes from the header view's
			// resources.
			throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
		}
		return vo2ItemHolder;
	}
}
