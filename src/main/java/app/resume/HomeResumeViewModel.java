/*
 * Holds a workout resume loader and a settings repository, and exposes the home resume state as a
 * flow. The state lives in one MutableStateFlow that starts at LoadingResume. Collectors read it
 * through a read-only StateFlow view of that same flow, so they see each value set on the writable
 * side.
 */
package app.resume;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;

import app.home.data.WorkoutResumeLoader;

public final class HomeResumeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final WorkoutResumeLoader workoutResumeRepository;
    /**
     * Writable side of the state; any value set here is what workoutResumeStateFlow then reports.
     */
    public final MutableStateFlow workoutResumeState;
    public final StateFlow workoutResumeStateFlow;

    public HomeResumeViewModel(WorkoutResumeLoader workoutResumeLoader, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(workoutResumeLoader, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeLoader;
        this.settingsRepository = settingsRepository;
        // The state starts as LoadingResume and stays so until something
        // publishes another value.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(LoadingResume.INSTANCE);
        this.workoutResumeState = create;
        this.workoutResumeStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(create);
    }
}
