/*
 * Holds what an add-exercise screen uses: the exercise repository, the settings repository and
 * resultEvent, a SingleLiveEvent created for each new instance. None of these fields is ever
 * replaced after construction.
 */
package app.training.viewmodel;

import androidx.lifecycle.ViewModel;
import repository.AddOrReplaceExerciseRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

public final class AddExerciseViewModel extends ViewModel {
    public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // Reads a static of SingleLiveEvent so that class is initialized first
        int flags = SingleLiveEvent.$stable;
    }

    public AddExerciseViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceExerciseRepository) {
        super();
        // A null argument fails here through Intrinsics, before any field is assigned.
        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }
}
