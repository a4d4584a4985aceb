package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import app.home.data.WorkoutResumeLoader;

/**
 * ViewModel for the workout resume screen.
 * It holds the workout resume and settings repositories and the LiveData
 * the UI observes.
 */
public final class WorkoutResumeViewModel extends ViewModel {
    public final WorkoutResumeLoader workoutResumeRepository;
    public final SettingsRepository settingsRepository;
    public final MutableLiveData resumeLiveData;

    /**
     * Both repositories are null-checked before either one is stored.
     */
    public WorkoutResumeViewModel(WorkoutResumeLoader workoutResumeRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeRepository;
        this.settingsRepository = settingsRepository;
        // Created with no initial value, so observers receive nothing until a value is set.
        this.resumeLiveData = new MutableLiveData();
    }
}
