/*
 * Base view model for the detail screen of a workout item. It exposes a state flow of
 * DetailEventUiState and a separate flow of one-shot DetailEventUiEvent flags, and runs each user
 * action as a coroutine in its viewModelScope. Construction starts a LoadWorkoutCoroutine, and
 * subclasses supply loadWorkoutItem, fetchData and onDataLoaded. After construction, publishData
 * is the only method here that writes uiData and uiState, while the action coroutines write
 * uiEvents and updateJob directly.
 */
package app.workout.item;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;
import repository.WorkoutRepository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

public abstract class WorkoutDetailViewModel extends ViewModel {
    
    /**
     * Passed to SubmitEventValidateCoroutine by the validate and cancel coroutines.
     */
    public final String name;
    
    /**
     * Its idProgramDetails identifies the item in each EventValidateConfig those coroutines build.
     */
    public final WorkoutItemInProgram program;

    public final SettingsRepository userConfig;
    public final WorkoutRepository analyticsTracker;
    /**
     * Starts with loading false and data null (mask 3).
     */
    public final MutableStateFlow uiState;
    /**
     * Starts all-false, because mask 127 masks every parameter; the action coroutines overwrite it
     * directly.
     */
    public final MutableStateFlow uiEvents;
    public WorkoutItemUi uiData;
    public WorkoutItemInProgram workoutItem;
    /**
     * Set by UpdateDataCoroutine, which cancels the previous job before replacing it; null until
     * the first update.
     */
    public Job updateJob;

    /**
     * Constructor del ViewModel.
     *
     * @param program           current activity program event.
     * @param userConfig        current user config.
     * @param analyticsTracker  repository.
     */
    public WorkoutDetailViewModel(String name, WorkoutItemInProgram program, SettingsRepository userConfig, WorkoutRepository analyticsTracker) {
        super();
        this.name = name;
        this.program = program;
        this.userConfig = userConfig;
        this.analyticsTracker = analyticsTracker;
        this.uiState = StateFlowKt.MutableStateFlow(new DetailEventUiState(false, null, 3));
        this.uiEvents = StateFlowKt.MutableStateFlow(new DetailEventUiEvent(false, false, false, false, false, 127));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWorkoutCoroutine(this, null));
    }

    /**
     * @return activity program item.
     */
    public abstract WorkoutItemInProgram loadWorkoutItem();

    /**
     * @return true when centimetersText is not 'cm'.
     */
    public final boolean usesInches() {
        // A null centimetersText also yields true, since areEqual treats null as unequal to "cm".
        return !Intrinsics.areEqual(this.userConfig.getRegionalConfiguration().getCentimetersText(), "cm");
    }

    public abstract Object fetchData(Continuation<? super WorkoutItemUi> continuation);

    public abstract void onDataLoaded(WorkoutItemUi updatedDetails);

    public final void refreshEventData(ProgramItemDetailsDto currentEventData) {
        Intrinsics.checkNotNullParameter(currentEventData, "currentEventData");
        // The DTO is handed to a CollectionUtils coroutine in the view-model scope, and this
        // method returns without waiting.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionUtils(this, currentEventData, null));
    }

    /**
     * Actualiza la información de la actividad actual.
     */
    public final void publishData(WorkoutItemUi updatedDetails) {
        uiData = updatedDetails;
        workoutItem = loadWorkoutItem();
        // uiData and workoutItem are set before the state is emitted, so code that reads them once
        // uiState changes sees the new values. Mask 1 forces loading false and keeps the data.
        DetailEventUiState newState = new DetailEventUiState(false, uiData, 1);
        uiState.setValue(newState);
    }

    /**
     * Cancela la actividad actual con el motivo indicado.
     */
    public final void cancelEvent(CancellationReasonWorkout cancellationReason) {
        Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelWorkoutEventCoroutine(this, cancellationReason, null));
    }

    /**
     * Restablece los eventos de la UI.
     */
    public final void resetEvent() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetUiEventCoroutine(this, null));
    }
}
