package app.assistants;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;

/**
 * Base for view models that use the custom app repository, which subclasses reach through the
 * public final field.
 */
public abstract class CustomAppBaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppBaseViewModel(SettingsRepository settingsRepository, CustomAppRepository customAppRepository) {
        super();
        Df.c0_2.q0(settingsRepository, "settingsRepository");
        Df.c0_2.q0(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
