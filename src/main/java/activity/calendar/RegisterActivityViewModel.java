/*
 * Drives the screen for picking an activity or sport to register. It owns one state flow under two
 * names, starts in a loading state and launches LoadActivitiesLambda to fill it. registerSelection
 * shows loading again, then hands a chosen activity or sport to RegisterActivityOrSportCoroutine.
 */
package activity.calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repository.AddOrReplaceExerciseRepository;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

import app.core.repository.SettingsRepository;

public final class RegisterActivityViewModel extends ViewModel {
    public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepository;
    public final MutableStateFlow mutableUiState;
    public final SettingsRepository settingsRepository;
    /**
     * Full center kept by the view model. Filter results go to the state but are never written
     * back here, so the reset and register coroutines republish this one.
     */
    public GetActivitiesAndSportsCenter sportsCenter;
    public final MutableStateFlow uiState;

    public RegisterActivityViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceExerciseRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        this.settingsRepository = settingsRepository;
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        // Mask 7 sets every field to its default; the next line then turns loading on with mask 6.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new RegisterActivityUiState(false, null, null, 7));
        this.mutableUiState = mutableStateFlow;
        this.uiState = mutableStateFlow;
        this.uiState.setValue(new RegisterActivityUiState(true, null, null, 6));
        // With no center held, the load is launched and the constructor returns early. Otherwise
        // the held center is published with loading off and no selection.
        if (this.sportsCenter == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadActivitiesLambda(this, null));
            return;
        }
        this.uiState.setValue(new RegisterActivityUiState(false, null, this.sportsCenter, 3));
    }

    // Each set bit of mask drops the matching selection argument
    public static void registerSelection(RegisterActivityViewModel registerActivityViewModel, Activity activity, Sport sport, int mask) {
        if ((mask & 1) != 0) {
            activity = null;
        }
        if ((mask & 2) != 0) {
            sport = null;
        }
        // Loading is shown before the launch. It stays on if both selections end up null, because
        // the coroutine then writes nothing.
        registerActivityViewModel.mutableUiState.setValue(new RegisterActivityUiState(true, null, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(registerActivityViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterActivityOrSportCoroutine(activity, registerActivityViewModel, sport, null));
    }
}
