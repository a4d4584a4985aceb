package activity.calendar;

import Df.c0_2;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;
import app.core.repository.SettingsRepository;

/**
 * Base for settings screens; customAppRepository is always the one held by the given
 * settingsRepository, and subclasses reload through refreshData.
 */
public abstract class SettingsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;
    public final SettingsRepository settingsRepository;

    public abstract void refreshData();

    public SettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppRepository customAppRepository2 = settingsRepository.customAppRepository;
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(customAppRepository2, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository2;
    }

}
