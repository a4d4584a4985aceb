package app.resume;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;

import app.home.data.WorkoutResumeLoader;

public final class HomeResumeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final WorkoutResumeLoader workoutResumeRepository;
    public final k0_2 workoutResumeState;
    public final S_2 workoutResumeStateFlow;

    public HomeResumeViewModel(WorkoutResumeLoader workoutResumeLoader, SettingsRepository settingsRepository) {
        super();
        c0_2.q0(workoutResumeLoader, "workoutResumeRepository");
        c0_2.q0(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeLoader;
        this.settingsRepository = settingsRepository;
        // The state starts as ErrorResume, not LoadingResume, and stays so until something
        // publishes another value.
        k0_2 create = X_2.c(ErrorResume.INSTANCE);
        this.workoutResumeState = create;
        // Wraps the same holder, so it always shows what workoutResumeState holds.
        this.workoutResumeStateFlow = new S_2(create);
    }
}
