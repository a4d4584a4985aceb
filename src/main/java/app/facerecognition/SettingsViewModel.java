package app.facerecognition;

import Df.c0_2;


import app.core.repository.SettingsRepository;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    /**
     * The repository goes through c0_2.q0 under its parameter name before being kept.
     */
    public SettingsViewModel(SettingsRepository settingsRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

    }

}
