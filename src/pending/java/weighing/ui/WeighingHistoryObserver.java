package weighing.ui;

import bindings.WeighingHistoryBinding;

import app.common.util.RuntimeHelpers;

import app.dialogs.ResultScreenFragment;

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
import base.ChatSession;

import java.util.ArrayList;

/**
 * Observer for the weighing history screen.
 *
 * Depending on kind it closes the screen, fills or refreshes the weight list
 * of the [WeigingHistoryFragment], or reacts to the result of removing a registry.
 */
public final class WeighingHistoryObserver implements Observer {
    /**
     * Selects the branch in onChanged. 0 closes the screen, 1 shows the weight data, and any other
     * value handles the result of removing a registry.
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
                RuntimeHelpers.checkNotNullParameter(weigingHistoryFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then nothing
                // happens.
                Activity activity = weigingHistoryFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                ChatSession chatSession = (ChatSession) obj;
                int filterFlag = WeigingHistoryFragment.DEFAULT_FILTER_FLAG;
                RuntimeHelpers.checkNotNullParameter(weigingHistoryFragment, "this$0");
                // An existing adapter means the list was built before, so only its data is
                // refreshed.
                WeightAdapter weightAdapter2 = weigingHistoryFragment.userProfile;
                if (weightAdapter2 != null) {
                    // When an adapter already exists, a null session leaves the list and the
                    // progress view unchanged.
                    if (chatSession != null) {
                        WeightDataDetailsType type = (WeightDataDetailsType) chatSession.first;
                        LineChartData lineData = (LineChartData) chatSession.second;
                        ArrayList listData = weigingHistoryFragment.getViewModel().weightItems;
                        RuntimeHelpers.checkNotNullParameter(type, "type");
                        RuntimeHelpers.checkNotNullParameter(lineData, "lineData");
                        RuntimeHelpers.checkNotNullParameter(listData, "listData");
                        weightAdapter2.type = type;
                        weightAdapter2.chartData = lineData;
                        ArrayList weightData = weightAdapter2.weightData;
                        // The list is replaced in place, so the adapter keeps the same list
                        // object, and the whole list is redrawn.
                        weightData.clear();
                        weightData.addAll(listData);
                        weightAdapter2.notifyDataSetChanged();
                        WeighingHistoryBinding weighingHistoryBinding = weigingHistoryFragment.binding;
                        if (weighingHistoryBinding != null) {
                            // 8 is View.GONE and 0 is View.VISIBLE. The progress view is hidden
                            // before the list is shown.
                            weighingHistoryBinding.progressView.setVisibility(8);
                            WeighingHistoryBinding weighingHistoryBinding2 = weigingHistoryFragment.binding;
                            if (weighingHistoryBinding2 != null) {
                                weighingHistoryBinding2.recyclerView.setVisibility(0);
                                return;
                            } else {
                                RuntimeHelpers.throwUninitializedProperty("binding");
                                throw null;
                            }
                        }
                        RuntimeHelpers.throwUninitializedProperty("binding");
                        throw null;
                    }
                    return;
                }
                // First data: build the adapter and show the list.
                RegionalConfigurationDataSettings regionalConfigurationData = weigingHistoryFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                WeighingHistoryUiState weighingHistoryUiState = (WeighingHistoryUiState) weigingHistoryFragment.weightViewModel.getValue();
                boolean isEmpty = chatSession == null;
                TabHeaderTestData tabHeaderTestData = new TabHeaderTestData(weighingHistoryUiState.label, weigingHistoryFragment, isEmpty, chatSession != null ? (LineChartData) chatSession.second : null);
                ArrayList items = new ArrayList();
                if (chatSession != null) {
                    // Copied into a new list, so the adapter does not hold the view model's own
                    // list.
                    items.addAll(weigingHistoryFragment.getViewModel().weightItems);
                }
                WeightDataDetailsType weightDataDetailsType = chatSession != null ? (WeightDataDetailsType) chatSession.first : null;
                if (weightDataDetailsType == null) {
                    weightDataDetailsType = WeightDataDetailsType.WEIGHT;
                }
                LineChartData lineChartData = chatSession != null ? (LineChartData) chatSession.second : null;
                WeighingHistoryBinding weighingHistoryBinding3 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding3 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                int variant = weighingHistoryBinding3.variant;
                WeighingHistoryHolder weighingHistoryHolder = weigingHistoryFragment.itemClickListener;
                // Stored on the fragment, so the next update takes the refresh path above.
                weigingHistoryFragment.userProfile = new WeightAdapter(items, weightDataDetailsType, tabHeaderTestData, lineChartData, weighingHistoryHolder, regionalConfigurationData, variant);
                WeighingHistoryBinding weighingHistoryBinding4 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding4 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                weighingHistoryBinding4.recyclerView.setAdapter(weigingHistoryFragment.userProfile);
                WeighingHistoryBinding weighingHistoryBinding5 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding5 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                weighingHistoryBinding5.progressView.setVisibility(8);
                WeighingHistoryBinding weighingHistoryBinding6 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding6 != null) {
                    weighingHistoryBinding6.recyclerView.setVisibility(0);
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            default: {
                // true means the registry was removed, so the list is hidden and the history is
                // loaded again.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int filterFlag = WeigingHistoryFragment.DEFAULT_FILTER_FLAG;
                RuntimeHelpers.checkNotNullParameter(weigingHistoryFragment, "this$0");
                if (booleanValue) {
                    WeighingHistoryBinding weighingHistoryBinding7 = weigingHistoryFragment.binding;
                    if (weighingHistoryBinding7 != null) {
                        weighingHistoryBinding7.recyclerView.setVisibility(8);
                        weigingHistoryFragment.loadHistory();
                        return;
                    }
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                // false builds an error result screen and shows it under the tag
                // "REMOVE_REGISTRY_DIALOG_ERROR".
                ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData.setTitle(weigingHistoryFragment.getString(2131953255));
                resultData.setSubtitle(weigingHistoryFragment.getString(2131953572));
                resultData.setText1(weigingHistoryFragment.getString(2131952892));
                resultData.setTextButton1(weigingHistoryFragment.getString(2131951679));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setLevel(LevelResultScreen.ERROR);
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
                resultScreenFragment.show(weigingHistoryFragment.getHostFragmentManager(), "REMOVE_REGISTRY_DIALOG_ERROR");
                return;
            }
        }
    }
}
