/*
 * Abstract base for settings view models. It keeps the settings repository and the custom-app
 * repository read from it, and each subclass supplies refreshData.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;
import app.core.repository.SettingsRepository;

public abstract class SettingsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;
    public final SettingsRepository settingsRepository;

    public abstract void refreshData();

    public SettingsViewModel(SettingsRepository settingsRepository) {
        // The custom-app repository is not passed separately; it is taken from the settings
        // repository's field and then checked for null.
        CustomAppRepository customAppRepository2 = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository2, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository2;
    }

}
