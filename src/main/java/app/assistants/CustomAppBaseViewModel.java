/*
 * Base view model for custom-app screens that stores the given CustomAppRepository for subclasses.
 * Both arguments must be non-null, but only the custom-app repository is kept in a field.
 */
package app.assistants;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAppBaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppBaseViewModel(SettingsRepository settingsRepository, CustomAppRepository customAppRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
