/*
 * Observes pairs of scale status and weighing result and reacts to the status ordinal. Action 0
 * runs the WeightData flow and any other action runs the WeightDataPro flow. Ordinal 1 with a
 * result resets the scale view model and navigates to a details destination carrying that result.
 * Ordinal 1 without a result and ordinal 2 both call onScaleDisconnected. Ordinal 0 calls finish
 * on the weight view model in the WeightData flow but only resets the scale view model in the
 * WeightDataPro flow, and other ordinals are ignored.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;
import com.zalnerix.health.ui.fragments.WeighFragment;

import kotlin.Pair;
import kotlin.Unit;

import scale.ScaleStatus;

import viewmodels.WeightViewModel;

public final class WeighStateObserver implements Observer {
    /**
     * 0 selects the WeightData flow; every other value selects WeightDataPro.
     */
    public final int action;
    public final WeighFragment fragment;

    public WeighStateObserver(WeighFragment weighFragment, int action) {
        this.action = action;
        this.fragment = weighFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // unit stays non-null unless the result is missing, so the later null test sends only the
        // missing-result case to onScaleDisconnected.
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        WeighFragment weighFragment = this.fragment;
        // The value must be a Pair whose first element is a ScaleStatus, or the casts below throw
        // ClassCastException.
        Pair chatSession = (Pair) obj;
        switch (action) {
            case 0:
                int stableOnWeight = WeighFragment.initialStep;
                Intrinsics.checkNotNullParameter(weighFragment, "this$0");
                Intrinsics.checkNotNullParameter(chatSession, "data");
                // For example, ordinal 1 with a non-null result navigates, while ordinal 3 returns
                // without calling anything.
                int ordinal = ((ScaleStatus) chatSession.getFirst()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            weighFragment.onScaleDisconnected();
                            return;
                        }
                        return;
                    }
                    WeightData weightData = (WeightData) chatSession.getSecond();
                    if (weightData != null) {
                        // The reset happens before the destination check, so it occurs even when
                        // navigation is then skipped.
                        weighFragment.getScaleViewModel().reset();
                        NavController navController = weighFragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // The details type sent with this data is always BASCULE.
                        WeightDetailsType weightDetailsType = WeightDetailsType.BASCULE;
                        Intrinsics.checkNotNullParameter(weightDetailsType, "weightDetailsType");
                        WeightDetailsAction weightDetailsAction = new WeightDetailsAction(weightData, weightDetailsType);
                        NavDestination backStack = navController.getCurrentDestination();
                        // Navigation is skipped, without an exception, when the current
                        // destination lacks this action.
                        if (backStack != null && backStack.getAction(2131361992) != null) {
                            navController.navigate(weightDetailsAction);
                        }
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        weighFragment.onScaleDisconnected();
                        return;
                    }
                    return;
                }
                WeightViewModel weightViewModel = weighFragment.getWeightViewModel();
                // requireActivity is used rather than the nullable getter, so the application
                // is always obtained.
                Application application = weighFragment.requireActivity().getApplication();
                // Fails at once, naming getApplication(...), if the activity returns no
                // application.
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                weightViewModel.finish(application);
                return;
            default:
                int stableOnWeightPro = WeighFragment.initialStep;
                Intrinsics.checkNotNullParameter(weighFragment, "this$0");
                Intrinsics.checkNotNullParameter(chatSession, "data");
                int ordinal2 = ((ScaleStatus) chatSession.getFirst()).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            weighFragment.onScaleDisconnected();
                            return;
                        }
                        return;
                    }
                    WeightDataPro weightDataPro = (WeightDataPro) chatSession.getSecond();
                    if (weightDataPro != null) {
                        weighFragment.getScaleViewModel().reset();
                        NavController navController2 = weighFragment.navController;
                        if (navController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // Only the data travels with the pro action; no details type is attached.
                        WeightDetailsProAction weightDetailsProAction = new WeightDetailsProAction(weightDataPro);
                        NavDestination backStack2 = navController2.getCurrentDestination();
                        // Same guard as in the WeightData flow, with its own action id.
                        if (backStack2 != null && backStack2.getAction(2131361995) != null) {
                            navController2.navigate(weightDetailsProAction);
                        }
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        weighFragment.onScaleDisconnected();
                        return;
                    }
                    return;
                }
                // In the pro flow, ordinal 0 ends here after the reset.
                weighFragment.getScaleViewModel().reset();
                return;
        }
    }
}
