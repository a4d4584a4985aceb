/*
 * Workout view model bound to a program id and a WorkoutRepository. Its state lives in a
 * MutableStateFlow that starts from an all-default StateSaveWorkoutUI. updateSaveState replaces
 * that state with a snapshot of the current photo Uri and a copy of the template's name, favorite
 * flag and Base64 photo. initialize publishes a loading state first, then launches
 * InitializeContinuation in the view model scope.
 */
package workout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.WorkoutRepository;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui3.FragmentHost;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.core.repository.SettingsRepository;

public final class ProgramWorkoutViewModel extends BaseWorkoutViewModel {
    public final String idProgram;
    public final WorkoutRepository workoutProgramsRepository;
    public final MutableStateFlow<StateSaveWorkoutUI> uiState;

    public ProgramWorkoutViewModel(String idProgram, Context context, SettingsRepository settingsRepository, WorkoutRepository workoutProgramsRepository) {
        super(context, settingsRepository);
        this.idProgram = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;
        this.uiState = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
    }

    @Override
    public final StateFlow<StateSaveWorkoutUI> getUiState() {
        // Wraps a new read-only view on each call; every view still reads the same uiState.
        return FlowKt.asStateFlow(this.uiState);
    }

    @Override
    public final void updateSaveState(FragmentHost permissions, boolean saveError, boolean loading) {
        MutableStateFlow<StateSaveWorkoutUI> mutableStateFlow = this.uiState;
        boolean loading2 = loading;
        boolean saveError2 = saveError;
        FragmentHost shouldShowPermissions = permissions;
        Uri uri = this.photoUri;
        // A separate template object is built from three fields, so later edits to workoutTemplate
        // do not alter an already published state and produce an unequal value that the flow
        // emits.
        MyWorkoutTemplate myWorkoutTemplate = new MyWorkoutTemplate(this.workoutTemplate.getName(), this.workoutTemplate.isFavorite(), this.workoutTemplate.getBase64photo());
        // Mask 32 keeps the passed values and only forces onSavedWorktoutConfirm to false.
        mutableStateFlow.setValue(new StateSaveWorkoutUI(loading2, saveError2, shouldShowPermissions, uri, myWorkoutTemplate, false, 32));
    }

    @Override
    public final void initialize() {
        // Mask 3 replaces the first flag but keeps the second, so this publishes saveError false
        // and loading true with a null host.
        updateSaveState$default(this, false, true, 3);
        // Launched after the loading state is set, so collectors see loading before anything the
        // coroutine publishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeContinuation(this, null));
    }
}
