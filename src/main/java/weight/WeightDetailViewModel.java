/*
 * Drives the detail screen for one weight measurement. State starts as an all-default
 * WeightProUiState. loadDetail switches it to loading and then starts LoadDetailLambda in the
 * view-model scope with the requested id. Observers read the read-only state flow, while the
 * mutable flow and the three public repositories remain reachable by the launched work.
 */
package weight;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import healthdata.HealthTestRepository;
import coroutine.continuations.MeasurementsProRepository;
import app.core.repository.SettingsRepository;

public final class WeightDetailViewModel extends ViewModel {
    public final HealthTestRepository healthTestRepository;
    public final MeasurementsProRepository measurementsRepository;
    public final MutableStateFlow mutableState;
    public final SettingsRepository settingsRepository;
    public final kotlinx.coroutines.flow.StateFlow state;

    public WeightDetailViewModel(SettingsRepository settingsRepository, MeasurementsProRepository measurementsProRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(measurementsProRepository, "measurementsProRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.measurementsRepository = measurementsProRepository;
        this.healthTestRepository = healthTestRepository;

        // Mask 63 sets all six bits, so every argument is replaced: not loading, no data, empty
        // lists and both error flags false.
        MutableStateFlow mutableStateFlowOf = StateFlowKt.MutableStateFlow(new WeightProUiState(false, null, null, null, false, false, 63));
        this.mutableState = mutableStateFlowOf;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowOf);
    }

    public final void loadDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Mask 62 keeps only the first argument: loading is true and everything else goes back to
        // defaults. Earlier detail or error flags are cleared before the new load begins.
        this.mutableState.setValue(new WeightProUiState(true, null, null, null, false, false, 62));

        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailLambda(this, id, null));
    }
}
