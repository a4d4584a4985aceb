/*
 * Holds the state for the latest weight reading. A mutable state flow is exposed read-only as
 * state and is seeded with a not-loading, no-data value. The constructor then passes itself to
 * CurrentWeightLoad.loadLastWeight, so loading starts as soon as the view model exists.
 */
package weight;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.home.data.CurrentWeightLoader;
import app.core.repository.SettingsRepository;

public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final MutableStateFlow mutableState;
    public final SettingsRepository settingsRepository;
    public final kotlinx.coroutines.flow.StateFlow<LastWeightUiState> state;

    public CurrentWeightViewModel(SettingsRepository settingsRepository, CurrentWeightLoader currentWeightRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightRepository;

        // Mask 3 sets bits 1 and 2, so both arguments are replaced: loading becomes false and
        // currentWeightData becomes null.
        MutableStateFlow mutableStateFlowOf = StateFlowKt.MutableStateFlow(new LastWeightUiState(false, null, 3));
        this.mutableState = mutableStateFlowOf;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowOf);
        // Called only after both flows are assigned, so any use of mutableState by the loader
        // meets a live field rather than null.
        CurrentWeightLoad.loadLastWeight(this);
    }
}
