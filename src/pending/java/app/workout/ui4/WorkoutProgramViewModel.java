/*
 * View model for a single workout program, identified by programId, that publishes
 * AssignProgramState values through mutableUiState. loadProgram posts a loading state with the
 * currently held program and then launches the loading coroutine in viewModelScope.
 * refreshStartData reposts a non-loading state with the same program. filterEnabled is a separate
 * flow seeded from the constructor argument.
 */
package app.workout.ui4;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.repository.SettingsRepository;
import app.workout.data.WorkoutRepository;
import app.workout.training.HasPreviousTrainingController;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WorkoutProgramViewModel extends BaseWorkoutViewModel {
    /**
     * Mutable and not assigned in this class; loadProgram and refreshStartData publish whatever it
     * holds, possibly null.
     */
    public WorkoutProgram program;
    public final String programId;
    public final WorkoutRepository programsRepository;
    public final HasPreviousTrainingController hasPreviousTrainingController;
    public final MutableStateFlow mutableUiState;
    public final MutableStateFlow filterEnabled;

    public WorkoutProgramViewModel(String idProgram, boolean filterEnabled, WorkoutRepository workoutProgramsRepository, HasPreviousTrainingController hasPreviousTrainingController,
            SettingsRepository settingsRepository) {
        super(settingsRepository);
        this.programId = idProgram;
        this.programsRepository = workoutProgramsRepository;
        this.hasPreviousTrainingController = hasPreviousTrainingController;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new AssignProgramState(false, null, null, false, false, false, 63));
        this.filterEnabled = StateFlowKt.MutableStateFlow(filterEnabled);
    }

    @Override
    public final void loadProgram() {
        WorkoutProgram program = this.program;
        AssignProgramState state = new AssignProgramState(true, program, null, false, false, false, 60);
        this.mutableUiState.setValue(state);
        // The loading state is set before the coroutine is launched, so observers see it first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProgramContinuation(this, null));
    }

    @Override
    public final void refreshStartData() {
        AssignProgramState state = new AssignProgramState(false, this.program, null, false, false, false, 61);
        this.mutableUiState.setValue(state);
    }
}
