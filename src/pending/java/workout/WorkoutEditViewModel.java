/*
 * Workout view model bound to a workout id and an ExerciseRepository, both required non-null. Its
 * state lives in a MutableStateFlow that starts from an all-default StateSaveWorkoutUI and is
 * exposed through one read-only view created at construction. updateSaveState replaces the state
 * with a snapshot of the current photo Uri and a copy of the template's name, favorite flag and
 * Base64 photo. initialize publishes a loading state, then launches ChangePasswordContinuation in
 * the view model scope.
 */
package workout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.ExerciseRepository;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui3.FragmentHost;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.core.repository.SettingsRepository;

public final class WorkoutEditViewModel extends BaseWorkoutViewModel {
    public final StateFlow<StateSaveWorkoutUI> stateFlow;
    public final ExerciseRepository workoutRepository;
    public final MutableStateFlow<StateSaveWorkoutUI> uiState;
    public final String workoutId;

    public WorkoutEditViewModel(Context context, SettingsRepository settingsRepository, ExerciseRepository workoutRepository, String argsWorkoutId) {
        super(context, settingsRepository);
        // These checks throw, naming the parameter, before either field is assigned; the base
        // constructor has already run by then.
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        Intrinsics.checkNotNullParameter(argsWorkoutId, "argsWorkoutId");
        this.workoutRepository = workoutRepository;
        this.workoutId = argsWorkoutId;
        this.uiState = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
        // Created once and returned by every getUiState call, so all callers share one read-only
        // view.
        this.stateFlow = FlowKt.asStateFlow(this.uiState);
    }

    @Override
    public final StateFlow<StateSaveWorkoutUI> getUiState() {
        return this.stateFlow;
    }

    @Override
    public final void updateSaveState(FragmentHost permissions, boolean saveError, boolean loading) {
        MutableStateFlow<StateSaveWorkoutUI> mutableStateFlow = this.uiState;
        boolean loading2 = loading;
        boolean saveError2 = saveError;
        FragmentHost shouldShowPermissions = permissions;
        Uri uri = this.photoUri;
        // A separate template object is built from three fields, so later edits to workoutTemplate
        // do not alter the published state and show up as an unequal value.
        MyWorkoutTemplate myWorkoutTemplate = new MyWorkoutTemplate(this.workoutTemplate.getName(), this.workoutTemplate.isFavorite(), this.workoutTemplate.getBase64photo());
        // Mask 32 keeps the passed values and only forces onSavedWorktoutConfirm to false.
        mutableStateFlow.setValue(new StateSaveWorkoutUI(loading2, saveError2, shouldShowPermissions, uri, myWorkoutTemplate, false, 32));
    }

    @Override
    public final void initialize() {
        // Mask 3 replaces the first flag but keeps the second, so this publishes saveError false
        // and loading true with a null host.
        updateSaveState$default(this, false, true, 3);
        // Launched after the loading state is set; the state stays loading until updateSaveState
        // is called again.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordContinuation(this, null));
    }
}
