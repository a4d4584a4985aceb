/*
 * Drives the health-connect home screen through a MutableStateFlow of HealthConnectHomeState.
 * loadHealthData first publishes a loading state, then starts LoadHealthDataContinuation in the
 * view model scope. emitState$default builds each new state from the given flags, the
 * isPermissionRequested field and an optional ResumeHealthData. It turns that data into ordered
 * maps of today's non-zero activity and sleep metrics.
 */
package healthconnect;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;

import com.zalnerix.common.entities.uimodel.home.ResumeHealthData;

import data.health.HealthManager;

import kotlin.Pair;

import app.common.sorting.MetricFilter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.health.metrics.ActivityMetric;
import app.health.metrics.SleepMetric;

public final class HealthConnectHomeViewModel extends BaseHealthConnectViewModel {
    public final HealthManager healthConnectManager;
    /**
     * Starts as the all-false, empty state; each emission replaces the whole value.
     */
    public final MutableStateFlow<HealthConnectHomeState> uiState;
    /**
     * Copied into every emitted state, so a change shows only after the next emitState$default
     * call.
     */
    public boolean isPermissionRequested;

    public HealthConnectHomeViewModel(SettingsRepository settingsRepository, HealthManager healthManager) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthManager, "manager");
        this.healthConnectManager = healthManager;
        this.uiState = StateFlowKt.MutableStateFlow(new HealthConnectHomeState(false, 255));
    }

    /**
     * Each bit of mask resets one argument to its default: 1 loading, 2 download navigation, 4
     * permission selection, 8 connected and 16 permission request, all to false, and 32 the health
     * data to null.
     */
    public static void emitState$default(HealthConnectHomeViewModel viewModel, boolean isLoading, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean isConnected, boolean onRequestPermission, ResumeHealthData resumeHealthData, int mask) {
        boolean loading = (mask & 1) != 0 ? false : isLoading;
        boolean navToDownload = (mask & 2) != 0 ? false : navToHealthConnectDownload;
        boolean navToSelect = (mask & 4) != 0 ? false : navToSelectPermission;
        boolean connected = (mask & 8) != 0 ? false : isConnected;
        boolean requestPermission = (mask & 16) != 0 ? false : onRequestPermission;
        ResumeHealthData healthData = (mask & 32) != 0 ? null : resumeHealthData;
        MutableStateFlow<HealthConnectHomeState> mutableStateFlow = viewModel.uiState;
        boolean permissionRequested = viewModel.isPermissionRequested;
        Map emptyMap = MapsKt.emptyMap();
        Map map = emptyMap;
        // Without health data, both maps stay empty.
        if (healthData != null) {
            // Collect every activity metric's value, missing values count as 0
            LinkedHashMap allActivityData = new LinkedHashMap();
            // Metrics are visited in the order the MetricFilter comparator gives, and the
            // LinkedHashMap keeps that order.
            Iterator iterator = CollectionsKt.sortedWith(ActivityMetric.ENTRIES, new MetricFilter(23)).iterator();
            while (iterator.hasNext()) {
                Pair pair;
                // Each metric's ordinal selects its getter, and a missing value counts as 0; an
                // ordinal outside 0 to 4 throws NoWhenBranchMatchedException.
                switch (((ActivityMetric) iterator.next()).ordinal()) {
                    case 0: {
                        Integer steps = healthData.getSteps();
                        Object stepsValue = steps != null ? steps : 0;
                        pair = new Pair(ActivityMetric.STEPS, stepsValue);
                        break;
                    }
                    case 1: {
                        Integer distance = healthData.getDistance();
                        Object distanceValue = distance != null ? distance : 0;
                        pair = new Pair(ActivityMetric.DISTANCE, distanceValue);
                        break;
                    }
                    case 2: {
                        Integer activityTime = healthData.getActivityTime();
                        Object activityTimeValue = activityTime != null ? activityTime : 0;
                        pair = new Pair(ActivityMetric.ACTIVE_TIME, activityTimeValue);
                        break;
                    }
                    case 3: {
                        Integer caloriesBurned = healthData.getCaloriesBurned();
                        Object caloriesBurnedValue = caloriesBurned != null ? caloriesBurned : 0;
                        pair = new Pair(ActivityMetric.CALORIES_BURNED, caloriesBurnedValue);
                        break;
                    }
                    case 4: {
                        Integer caloriesBurnedTotal = healthData.getCaloriesBurnedTotal();
                        Object caloriesBurnedTotalValue = caloriesBurnedTotal != null ? caloriesBurnedTotal : 0;
                        pair = new Pair(ActivityMetric.ENERGY_TOTAL, caloriesBurnedTotalValue);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                allActivityData.put(pair.getFirst(), pair.getSecond());
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) allActivityData.entrySet()) {
                // Only positive values are kept. With steps 4200, distance null and the rest 0,
                // the result is a one-entry map holding STEPS 4200.
                if (((Number) entry.getValue()).intValue() > 0) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            map = linkedHashMap;
        }
        Map map2 = emptyMap;
        if (healthData != null) {
            // Collect every sleep metric's value, missing values count as 0
            LinkedHashMap allSleepData = new LinkedHashMap();
            Iterator iterator = CollectionsKt.sortedWith(SleepMetric.ENTRIES, new MetricFilter(24)).iterator();
            while (iterator.hasNext()) {
                Pair pair;
                // Sleep ordinals 0 to 2 select their getters the same way; any other ordinal
                // throws NoWhenBranchMatchedException.
                switch (((SleepMetric) iterator.next()).ordinal()) {
                    case 0: {
                        Integer timeInBed = healthData.getTimeInBed();
                        Object timeInBedValue = timeInBed != null ? timeInBed : 0;
                        pair = new Pair(SleepMetric.TIME_IN_BED, timeInBedValue);
                        break;
                    }
                    case 1: {
                        Integer sleeping = healthData.getSleeping();
                        Object sleepingValue = sleeping != null ? sleeping : 0;
                        pair = new Pair(SleepMetric.SLEEPING, sleepingValue);
                        break;
                    }
                    case 2: {
                        Integer efficiency = healthData.getEfficiency();
                        Object efficiencyValue = efficiency != null ? efficiency : 0;
                        pair = new Pair(SleepMetric.EFFICIENCY, efficiencyValue);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                allSleepData.put(pair.getFirst(), pair.getSecond());
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) allSleepData.entrySet()) {
                // The same rule applies to sleep: with sleeping 420 and efficiency null, SLEEPING
                // is kept and EFFICIENCY is dropped.
                if (((Number) entry.getValue()).intValue() > 0) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            map2 = linkedHashMap2;
        }
        // The new state replaces the flow's value in one assignment.
        mutableStateFlow.setValue(new HealthConnectHomeState(loading, connected, permissionRequested, navToDownload, navToSelect, requestPermission, map, map2));
    }

    public final void loadHealthData() {
        // Mask 62 sets bits 2 to 32 but not bit 1, so only loading keeps its argument. The result
        // is loading true, every other flag false, no data and empty maps. This state is published
        // before the coroutine starts.
        emitState$default(this, true, false, false, false, false, null, 62);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHealthDataContinuation(this, null));
    }
}
