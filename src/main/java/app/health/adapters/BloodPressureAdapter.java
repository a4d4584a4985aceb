/*
 * Feeds a RecyclerView with a blood pressure screen. Position 0 is a header with a chart, three
 * average values and two header buttons, and each later position shows one measurement from
 * bloodPressureInfo. onCreateViewHolder picks the layout from getItemViewType and builds the
 * header binding by hand. If a required view cannot be found, it throws a NullPointerException
 * that names the first one missing. onBindViewHolder tells the two holder kinds apart by class.
 * The two fields are final and set once in the constructor, and both holder kinds read them on
 * every bind.
 */
package app.health.adapters;

import com.zalnerix.R;

import kotlin.jvm.internal.Intrinsics;

import actions.ClickAction;
import app.binding.MultiLayoutBinding;
import app.binding.ScreenBinding;
import app.chart.LineChartData;
import app.ui3.DateUtils;
import app.header.HeaderTestData;
import healthbinding.BloodPressureStatsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;
import com.zalnerix.common.entities.uimodel.healthtest.TableData;
import com.zalnerix.common.entities.uimodel.healthtest.TableValues;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Iterator;

public final class BloodPressureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the header title, button listeners, empty flag and chart data. The constructor
     * does not null-check it; each header bind does.
     */
    public final HeaderTestData headerData;

    /**
     * Supplies the measurement list, the optional table and the three averages shown in the
     * header.
     */
    public final BloodPressureInfo bloodPressureInfo;

    public BloodPressureAdapter(HeaderTestData headerTestData, BloodPressureInfo bloodPressureInfo) {
        // Only bloodPressureInfo is required here. A null header passes construction and fails at
        // the first header bind.
        Intrinsics.checkNotNullParameter(bloodPressureInfo, "bloodPressureTestData");
        this.headerData = headerTestData;
        this.bloodPressureInfo = bloodPressureInfo;
    }

    // One header row followed by one row per measurement
    @Override
    public final int getItemCount() {
        // Example: three values give four items, positions 0 to 3. An empty list still gives one
        // item, so the header is still listed.
        return this.bloodPressureInfo.getValues().size() + 1;
    }

    // View type 0 is the header, 1 a measurement row
    @Override
    public final int getItemViewType(int position) {
        // Every position other than 0 maps to 1, and onCreateViewHolder treats every nonzero type
        // as a measurement row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // Holders are told apart by class, not by position. Anything that is not a
        // BindingViewHolder is cast to BloodPressureItemHolder, so any other holder type would
        // fail here with a ClassCastException.
        if (!(baseViewHolder instanceof BindingViewHolder)) {
            BloodPressureItemHolder bloodPressureItemHolder = (BloodPressureItemHolder) baseViewHolder;
            // The position is shifted by one to skip the header: position 1 reads values index 0,
            // and position 3 reads index 2.
            BloodPressureValue bloodPressureValue = (BloodPressureValue) this.bloodPressureInfo.getValues().get(position - 1);
            TableData tableData = this.bloodPressureInfo.getTableData();
            // Fails fast if the list holds a null entry at that index.
            Intrinsics.checkNotNullParameter(bloodPressureValue, "bloodValue");
            MultiLayoutBinding multiLayoutBinding = bloodPressureItemHolder.binding;
            ((TextView) multiLayoutBinding.sixthView).setText(DateUtils.INSTANCE.formatDayMonthYear(bloodPressureItemHolder.itemView.getContext(), bloodPressureValue.getDate()));
            ((TextView) multiLayoutBinding.seventhView).setText(bloodPressureItemHolder.itemView.getContext().getString(R.string.string_updater_bpm, String.valueOf(bloodPressureValue.getFcr())));
            // One inflater from the row's context serves the table header row and every column row
            // below it.
            LayoutInflater from = LayoutInflater.from(bloodPressureItemHolder.itemView.getContext());
            // Optional table: a header row followed by one row per column entry
            if (tableData != null) {
                // Inflated without a parent so it can be added to the row container by hand below.
                View inflate = from.inflate(R.layout.blood_pressure_stats_row, (ViewGroup) null, false);
                // missingId is moved forward before each check so the exception names the first
                // absent view. For example, if diastoticStat is found but pulseStat is not, the
                // message names pulseStat.
                int missingId = R.id.diastoticStat;
                TextView textView = (TextView) yh.v_2.c0(R.id.diastoticStat, inflate);
                if (textView != null) {
                    missingId = R.id.pulseStat;
                    TextView textView2 = (TextView) yh.v_2.c0(R.id.pulseStat, inflate);
                    if (textView2 != null) {
                        missingId = R.id.systolicStat;
                        TextView textView3 = (TextView) yh.v_2.c0(R.id.systolicStat, inflate);
                        if (textView3 != null) {
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            // Headers are read at indices 0, 1 and 2 into the diastolic, pulse and
                            // systolic cells in that order, so the header list must hold at least
                            // three entries.
                            textView.setText(tableData.getHeaders().get(0));
                            textView2.setText(tableData.getHeaders().get(1));
                            textView3.setText(tableData.getHeaders().get(2));
                            LinearLayout linearLayout = (LinearLayout) multiLayoutBinding.secondView;
                            // Holders are recycled, so rows added by an earlier bind are removed
                            // before the new header row goes in. Without this, each rebind would
                            // stack another table under the old one.
                            linearLayout.removeAllViews();
                            linearLayout.addView(frameLayout);
                            // Each column entry becomes one row below the header, in iteration
                            // order. An empty column list leaves only the header row.
                            Iterator<TableValues> it = tableData.getColumns().iterator();
                            while (it.hasNext()) {
                                TableValues next = it.next();
                                View inflate2 = from.inflate(R.layout.blood_pressure_stats_item, (ViewGroup) null, false);
                                // Same first-missing tracking as the header row, started again for
                                // each inflated row.
                                int missingRowId = R.id.diastotic;
                                TextView textView4 = (TextView) yh.v_2.c0(R.id.diastotic, inflate2);
                                if (textView4 != null) {
                                    missingRowId = R.id.pulse;
                                    TextView textView5 = (TextView) yh.v_2.c0(R.id.pulse, inflate2);
                                    if (textView5 != null) {
                                        missingRowId = R.id.systolic;
                                        TextView textView6 = (TextView) yh.v_2.c0(R.id.systolic, inflate2);
                                        if (textView6 != null) {
                                            LinearLayout linearLayout2 = (LinearLayout) inflate2;
                                            // Values use the same index order as the headers, so
                                            // each column entry also needs at least three values.
                                            textView4.setText(next.getValues().get(0));
                                            textView5.setText(next.getValues().get(1));
                                            textView6.setText(next.getValues().get(2));
                                            linearLayout.addView(linearLayout2);
                                            // Skips the throw below, which is reached only when
                                            // one of the three row views was missing.
                                            continue;
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingRowId)));
                            }
                            bloodPressureItemHolder.itemView.setOnClickListener(new ClickAction(20, bloodPressureItemHolder));
                            return;
                        }
                    }
                }
                // Reached when one of the three header-row views is missing. The message carries
                // the resource name of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Without table data only the click listener is set. It is the same action, with
            // argument 20, as on the table path.
            bloodPressureItemHolder.itemView.setOnClickListener(new ClickAction(20, bloodPressureItemHolder));
            return;
        }
        // Only position 0 produces this holder, so the header is bound from the adapter-wide
        // fields rather than from a list entry.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        HeaderTestData headerTestData = this.headerData;
        BloodPressureInfo bloodPressureInfo = this.bloodPressureInfo;
        // headerData is first null-checked here, because the constructor accepted it without a
        // check.
        Intrinsics.checkNotNullParameter(headerTestData, "data");
        Intrinsics.checkNotNullParameter(bloodPressureInfo, "info");
        ScreenBinding screenBinding = bindingViewHolder.binding;
        ((TextView) screenBinding.fifthChild).setText(headerTestData.title);
        ((HeaderAssistant) screenBinding.firstChild).setOnClickLeftListener(new TestActionClickListener(headerTestData, 0));
        ((HeaderAssistant) screenBinding.firstChild).setOnClickRightListener(new TestActionClickListener(headerTestData, 1));
        // When the header data is marked empty, the stats block and chart are hidden with
        // View.GONE (8) and the fourth child is shown with View.VISIBLE (0). The averages and
        // chart data are then not written.
        if (headerTestData.isEmpty) {
            ((BloodPressureStatsBinding) screenBinding.thirdChild).statsLayout.setVisibility(8);
            ((LineChartExt) screenBinding.secondChild).setVisibility(8);
            ((TextView) screenBinding.fourthChild).setVisibility(0);
            return;
        }
        LineChartData lineChartData = headerTestData.lineChartData;
        // Null chart data leaves the chart with whatever it already held; the averages are still
        // written.
        if (lineChartData != null) {
            ((LineChartExt) screenBinding.secondChild).setLineData(lineChartData);
        }
        BloodPressureStatsBinding bloodPressureStatsBinding = (BloodPressureStatsBinding) screenBinding.thirdChild;
        // Averages are shown as plain String.valueOf text, with no rounding or unit.
        bloodPressureStatsBinding.systolicText.setText(String.valueOf(bloodPressureInfo.getAverageSystoticPressure()));
        bloodPressureStatsBinding.diastolicText.setText(String.valueOf(bloodPressureInfo.getAverageDiastoticPressure()));
        bloodPressureStatsBinding.pulseText.setText(String.valueOf(bloodPressureInfo.getAveragePulsePressure()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MultiLayoutBinding multiLayoutBinding;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every nonzero view type becomes a measurement row built from MultiLayoutBinding. Only
        // type 0 takes the hand-built header path below.
        if (viewType != 0) {
            MultiLayoutBinding inflate = MultiLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            multiLayoutBinding = inflate;
            return new BloodPressureItemHolder(multiLayoutBinding);
        }
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches item views itself.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.blood_pressure_header, viewGroup, false);
        // missingId names whichever of assistant, bloodPressureChart and chartLayout is checked
        // next, and later emptyView and title. Any miss ends at a throw that reports that id's
        // resource name.
        int missingId = R.id.assistant;
        HeaderAssistant headerAssistant = (HeaderAssistant) yh.v_2.c0(R.id.assistant, inflate2);
        if (headerAssistant != null) {
            missingId = R.id.bloodPressureChart;
            LineChartExt lineChartExt = (LineChartExt) yh.v_2.c0(R.id.bloodPressureChart, inflate2);
            if (lineChartExt != null) {
                missingId = R.id.chartLayout;
                View chartLayout = yh.v_2.c0(R.id.chartLayout, inflate2);
                if (chartLayout != null) {
                    // The included stats layout must contain all of its child views
                    int missingStatsId = 2131362873;
                    // missingStatsId is a separate tracker for the fifteen numeric ids checked
                    // inside chartLayout. A miss there is reported through chartLayout's resources
                    // with the exact absent id, not as chartLayout itself.
                    if (yh.v_2.c0(2131362873, chartLayout) != null) {
                        missingStatsId = 2131362906;
                        if (yh.v_2.c0(2131362906, chartLayout) != null) {
                            missingStatsId = 2131362909;
                            if (yh.v_2.c0(2131362909, chartLayout) != null) {
                                missingStatsId = 2131362911;
                                if (yh.v_2.c0(2131362911, chartLayout) != null) {
                                    missingStatsId = 2131362981;
                                    if (yh.v_2.c0(2131362981, chartLayout) != null) {
                                        missingStatsId = 2131363202;
                                        if (yh.v_2.c0(2131363202, chartLayout) != null) {
                                            missingStatsId = 2131363496;
                                            if (yh.v_2.c0(2131363496, chartLayout) != null) {
                                                missingStatsId = 2131363497;
                                                if (yh.v_2.c0(2131363497, chartLayout) != null) {
                                                    missingStatsId = 2131363498;
                                                    if (yh.v_2.c0(2131363498, chartLayout) != null) {
                                                        missingStatsId = 2131363499;
                                                        if (yh.v_2.c0(2131363499, chartLayout) != null) {
                                                            missingStatsId = 2131363500;
                                                            if (yh.v_2.c0(2131363500, chartLayout) != null) {
                                                                missingStatsId = 2131363501;
                                                                if (yh.v_2.c0(2131363501, chartLayout) != null) {
                                                                    missingStatsId = 2131363553;
                                                                    // The first twelve numeric ids are only checked for
                                                                    // presence. These last three results are kept and
                                                                    // passed to the BloodPressureStatsBinding
                                                                    // constructor.
                                                                    TextView diastolicText = (TextView) yh.v_2.c0(2131363553, chartLayout);
                                                                    if (diastolicText != null) {
                                                                        missingStatsId = 2131363702;
                                                                        TextView pulseText = (TextView) yh.v_2.c0(2131363702, chartLayout);
                                                                        if (pulseText != null) {
                                                                            missingStatsId = 2131363779;
                                                                            TextView systolicText = (TextView) yh.v_2.c0(2131363779, chartLayout);
                                                                            if (systolicText != null) {
                                                                                // chartLayout is cast to LinearLayout here, so the
                                                                                // included layout's root must be one, or
                                                                                // construction fails with a ClassCastException.
                                                                                BloodPressureStatsBinding bind = new BloodPressureStatsBinding((LinearLayout) chartLayout, diastolicText, pulseText, systolicText);
                                                                                missingId = R.id.emptyView;
                                                                                TextView textView = (TextView) yh.v_2.c0(R.id.emptyView, inflate2);
                                                                                if (textView != null) {
                                                                                    missingId = R.id.title;
                                                                                    TextView textView2 = (TextView) yh.v_2.c0(R.id.title, inflate2);
                                                                                    if (textView2 != null) {
                                                                                        // Only reached once all twenty checked results are
                                                                                        // non-null.
                                                                                        return new BindingViewHolder(new ScreenBinding((LinearLayout) inflate2, headerAssistant, lineChartExt, bind, textView, textView2, 5));
                                                                                    }
                                                                                }
                                                                                // Reached when emptyView or title is missing, after
                                                                                // the stats block passed all its checks.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any of the fifteen numeric ids is missing inside chartLayout.
                    throw new NullPointerException("Missing required view with ID: ".concat(chartLayout.getResources().getResourceName(missingStatsId)));
                }
            }
        }
        // Reached when assistant, bloodPressureChart or chartLayout is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
