package app.facerecognition;

import kotlin.jvm.internal.Intrinsics;


import app.core.repository.SettingsRepository;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    /**
     * The repository goes through Intrinsics.checkNotNullParameter under its parameter name before being kept.
     */
    public SettingsViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

    }

}
