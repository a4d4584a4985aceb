/*
 * Holds the settings repository, the add-or-replace exercise repository and events, a
 * SingleLiveEvent created for each new instance. All three are final and set once in the
 * constructor.
 */
package app.training.viewmodel;

import androidx.lifecycle.ViewModel;
import repository.AddOrReplaceExerciseRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

public final class AddOrReplaceViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AddOrReplaceExerciseRepository addOrReplaceRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static of SingleLiveEvent so that class is initialized first
        int flags = SingleLiveEvent.$stable;
    }

    public AddOrReplaceViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceRepository) {
        super();
        // Both arguments are checked for null through Intrinsics before either field is assigned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(addOrReplaceRepository, "addOrReplaceRepository");
        this.settingsRepository = settingsRepository;
        this.addOrReplaceRepository = addOrReplaceRepository;
        this.events = new SingleLiveEvent();
    }
}
