/*
 * ViewModel that exposes a UI state flow and a loading flag and runs diary actions on its own
 * coroutine scope. performAction resets loading and launches ReplaceExerciseAction with this view
 * model, the data and the action type. That coroutine is cancelled together with the ViewModel's
 * scope.
 */
package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;

import app.core.repository.SettingsRepository;
import repository.TaskServiceRepository;
import androidx.lifecycle.ViewModel;

public final class DiaryActivityViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TaskServiceRepository taskServiceRepository;
    public final MutableStateFlow mutableState;
    /**
     * Public alias of mutableState; both fields refer to the same flow object.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow mutableLoading;
    public final MutableStateFlow loading;

    public DiaryActivityViewModel(SettingsRepository settingsRepository, TaskServiceRepository taskServiceRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        this.settingsRepository = settingsRepository;
        this.taskServiceRepository = taskServiceRepository;
        // Starts with no data and the boolean flag set to true.
        this.mutableState = StateFlowKt.MutableStateFlow(new ExternalActivityUiState(null, true));
        this.state = this.mutableState;
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = this.mutableLoading;
    }
    /**
     * type must be non-null, while externalActivityData is not checked and may be null.
     */
    public final void performAction(String externalActivityData, DiaryActivityActions type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.mutableLoading.setValue(Boolean.FALSE);
        // Launches right away with the default start, so performAction returns before the action
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceExerciseAction(this, externalActivityData, type, null));
    }
}
