package viewmodel.state;

import Df.c0_2;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import app.core.repository.SettingsRepository;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final CustomAppRepository customAppRepository;

    /**
     * Both repositories go through c0_2.q0 first. Only customAppRepository is kept.
     */
    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        c0_2.q0(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
