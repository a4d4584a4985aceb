/*
 * Shared base for view models that edit a workout template. It holds the Context, a
 * SettingsRepository, one MyWorkoutTemplate per instance and a mutable photo Uri. Coroutine steps
 * in the package change this state and then call updateSaveState, which subclasses implement to
 * publish a new StateSaveWorkoutUI through getUiState.
 */
package workout;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.ui3.FragmentHost;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.core.repository.SettingsRepository;

public abstract class BaseWorkoutViewModel extends ViewModel {

    public final Context context;
    public Uri photoUri;
    public final SettingsRepository settingsRepository;
    public final MyWorkoutTemplate workoutTemplate;

    // the permissions argument is always passed as null
    public static void updateSaveState$default(BaseWorkoutViewModel baseWorkoutViewModel, boolean z, boolean z2, int i) {
        // Mask bit 2 replaces z and bit 4 replaces z2 with false. With mask 7, as the
        // continuations pass, both arguments end up false whatever was given; with mask 3, z2
        // keeps its value.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        baseWorkoutViewModel.updateSaveState(null, z, z2);
    }

    public abstract StateFlow<StateSaveWorkoutUI> getUiState();

    public abstract void initialize();

    public abstract void updateSaveState(FragmentHost fragmentHost, boolean z, boolean z2);

    /**
     * Each instance starts with its own new template, so edits in one view model never reach
     * another's template.
     */
    public BaseWorkoutViewModel(Context context, SettingsRepository settingsRepository) {
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.workoutTemplate = new MyWorkoutTemplate();
    }

}
