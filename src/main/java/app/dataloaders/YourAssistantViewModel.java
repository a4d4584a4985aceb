/*
 * Holds the preferences, centres, progress-loader and settings dependencies and publishes screen
 * state through a state flow. The flow starts as loading with no data. The mutable flow is the
 * write side, and uiStateFlow wraps the same flow read-only, so a value written to stateFlow shows
 * up to observers of uiStateFlow.
 */
package app.dataloaders;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.core.repository.CentersRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.BraveVanPreferences;
import app.home.data.AssistantProgressLoader;

public final class YourAssistantViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiStateFlow;
    public final BraveVanPreferences braveVanPreferences;
    public final CentersRepository centerRepository;
    public final AssistantProgressLoader assistantProgressDataRepository;
    public final SettingsRepository settingsRepository;

    public YourAssistantViewModel(BraveVanPreferences braveVanPreferences, CentersRepository centerRepository, AssistantProgressLoader assistantProgressDataRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(braveVanPreferences, "braveVanPreferences");
        Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.braveVanPreferences = braveVanPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
        this.settingsRepository = settingsRepository;
        // Mask 2 sets data to null whatever is passed, so the first state is loading true and data
        // null.
        YourAssistantState yourAssistantState = new YourAssistantState(true, null, 2);
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(yourAssistantState);
        this.stateFlow = mutableStateFlow;
        // This is a wrapper around the same flow, not a copy; observers cannot write through it.
        this.uiStateFlow = new ReadOnlyStateFlow(mutableStateFlow);
    }
}
