/*
 * A LiveData Observer bound to one WeigingHistoryFragment, whose kind picks how each new value is
 * handled. Kind 0 takes a Boolean and finishes the hosting activity when there is one. Kind 1
 * takes a nullable Pair of WeightDataDetailsType and LineChartData: it refreshes an existing
 * WeightAdapter in place, or on first data builds the adapter from the ViewModel's weightItems and
 * regional settings, and then swaps the loading image for the list. Any other kind takes a Boolean
 * removal result, reloading the history on true and showing an error dialog on false.
 */
package weighing.ui;

import databinding.WeighingHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ResultDialogFragment;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import app.health.adapters.WeightAdapter;
import app.chart.LineChartData;
import app.header.TabHeaderTestData;
import kotlin.Pair;
import weighing.WeigingHistoryFragmentArgs;

import java.util.ArrayList;

/**
 * Observer for the weighing history screen.
 *
 * Depending on kind it closes the screen, fills or refreshes the weight list
 * of the [WeigingHistoryFragment], or reacts to the result of removing a registry.
 */
public final class WeighingHistoryObserver implements Observer {
    /**
     * 0 closes the screen, 1 receives list data, and any other value receives a removal result.
     */
    public final int kind;

    public final WeigingHistoryFragment fragment;

    public WeighingHistoryObserver(WeigingHistoryFragment weigingHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = weigingHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        WeigingHistoryFragment weigingHistoryFragment = this.fragment;
        switch (kind) {
            case 0: {
                ((Boolean) obj).getClass();
                int filterFlag = WeigingHistoryFragment.DEFAULT_FILTER_FLAG;
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                Activity activity = weigingHistoryFragment.getActivity();
                // getActivity is null when the fragment is detached, and then nothing happens.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                Pair chatSession = (Pair) obj;
                int filterFlag = WeigingHistoryFragment.DEFAULT_FILTER_FLAG;
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                WeightAdapter weightAdapter2 = weigingHistoryFragment.weightAdapter;
                // A non-null adapter means the list is already built, so this path refreshes it; a
                // null pair here leaves everything unchanged, including the loading image.
                if (weightAdapter2 != null) {
                    if (chatSession != null) {
                        WeightDataDetailsType type = (WeightDataDetailsType) chatSession.getFirst();
                        LineChartData lineData = (LineChartData) chatSession.getSecond();
                        // Rows come from the ViewModel's weightItems, not from the pair; the pair
                        // only supplies the type and chart data.
                        ArrayList listData = weigingHistoryFragment.getViewModel().weightItems;
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(lineData, "lineData");
                        Intrinsics.checkNotNullParameter(listData, "listData");
                        weightAdapter2.type = type;
                        weightAdapter2.chartData = lineData;
                        ArrayList weightData = weightAdapter2.weightData;
                        // Clears and refills the adapter's own list, so the adapter keeps the same
                        // list object; notifyDataSetChanged then redraws every row.
                        weightData.clear();
                        weightData.addAll(listData);
                        weightAdapter2.notifyDataSetChanged();
                        WeighingHistoryBinding weighingHistoryBinding = weigingHistoryFragment.binding;
                        if (weighingHistoryBinding != null) {
                            // Hides the loading image and shows the list, the reverse of what
                            // FragmentAction kind 0 does before a load.
                            weighingHistoryBinding.imgLoading.setVisibility(8);
                            WeighingHistoryBinding weighingHistoryBinding2 = weigingHistoryFragment.binding;
                            if (weighingHistoryBinding2 != null) {
                                weighingHistoryBinding2.weightRecycler.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // First data: build the adapter and show the list.
                RegionalConfigurationDataSettings regionalConfigurationData = weigingHistoryFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                WeigingHistoryFragmentArgs weighingHistoryUiState = (WeigingHistoryFragmentArgs) weigingHistoryFragment.getArgs();
                // A null pair still builds the adapter: isEmpty becomes true, the header gets no
                // chart data, items stays empty and the type falls back to WEIGHT.
                boolean isEmpty = chatSession == null;
                // The header takes the title from the fragment's arguments, the fragment itself,
                // the empty flag and the chart data when there is any.
                TabHeaderTestData tabHeaderTestData = new TabHeaderTestData(weighingHistoryUiState.getTitle(), weigingHistoryFragment, isEmpty, chatSession != null ? (LineChartData) chatSession.getSecond() : null);
                ArrayList items = new ArrayList();
                if (chatSession != null) {
                    // Copies into a fresh list rather than handing over weightItems itself.
                    items.addAll(weigingHistoryFragment.getViewModel().weightItems);
                }
                WeightDataDetailsType weightDataDetailsType = chatSession != null ? (WeightDataDetailsType) chatSession.getFirst() : null;
                if (weightDataDetailsType == null) {
                    weightDataDetailsType = WeightDataDetailsType.WEIGHT;
                }
                LineChartData lineChartData = chatSession != null ? (LineChartData) chatSession.getSecond() : null;
                WeighingHistoryBinding weighingHistoryBinding3 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // mainColor from the binding goes to the adapter as its last argument, after the
                // regional configuration.
                int variant = weighingHistoryBinding3.mainColor;
                WeighingHistoryHolder weighingHistoryHolder = weigingHistoryFragment.itemClickListener;
                weigingHistoryFragment.weightAdapter = new WeightAdapter(items, weightDataDetailsType, tabHeaderTestData, lineChartData, weighingHistoryHolder, regionalConfigurationData, variant);
                WeighingHistoryBinding weighingHistoryBinding4 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The adapter was stored on the fragment first, so the next kind 1 value takes the
                // refresh path above instead of building again.
                weighingHistoryBinding4.weightRecycler.setAdapter(weigingHistoryFragment.weightAdapter);
                WeighingHistoryBinding weighingHistoryBinding5 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weighingHistoryBinding5.imgLoading.setVisibility(8);
                WeighingHistoryBinding weighingHistoryBinding6 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding6 != null) {
                    weighingHistoryBinding6.weightRecycler.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // Unboxing a null value throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int filterFlag = WeigingHistoryFragment.DEFAULT_FILTER_FLAG;
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                // On true the list is hidden and loadHistory runs again; this branch does not show
                // the loading image itself.
                if (booleanValue) {
                    WeighingHistoryBinding weighingHistoryBinding7 = weigingHistoryFragment.binding;
                    if (weighingHistoryBinding7 != null) {
                        weighingHistoryBinding7.weightRecycler.setVisibility(8);
                        weigingHistoryFragment.loadHistory();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On false it builds an error result from four string resources and shows it as a
                // dialog tagged REMOVE_REGISTRY_DIALOG_ERROR on the parent fragment manager.
                ResultData resultData = new ResultData();
                resultData.setTitle(weigingHistoryFragment.getString(2131953255));
                resultData.setSubtitle(weigingHistoryFragment.getString(2131953572));
                resultData.setText1(weigingHistoryFragment.getString(2131952892));
                resultData.setTextButton1(weigingHistoryFragment.getString(2131951679));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                resultScreenFragment.resultData = resultData;
                resultScreenFragment.show(weigingHistoryFragment.getParentFragmentManager(), "REMOVE_REGISTRY_DIALOG_ERROR");
                return;
            }
        }
    }
}
