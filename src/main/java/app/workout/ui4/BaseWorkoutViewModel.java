/*
 * Abstract ViewModel base that keeps a SettingsRepository and the CustomAppRepository read from
 * that repository's customAppRepository field, leaving loadData and refreshData to subclasses.
 */
package app.workout.ui4;

import androidx.lifecycle.ViewModel;
import customapp.CustomAppRepository;
import app.core.repository.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWorkoutViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppRepository customAppRepository;

    public BaseWorkoutViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        // Throws when the settings repository holds no custom app repository, so construction
        // fails instead of storing null.
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void loadData();

    public abstract void refreshData();
}
