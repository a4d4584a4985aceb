/*
 * A base view model that keeps the settings repository for the health-connect view models. The
 * constructor reads its customAppRepository and requires it to be non-null.
 */
package healthconnect;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;

import customapp.CustomAppRepository;

public abstract class BaseHealthConnectViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public BaseHealthConnectViewModel(SettingsRepository settingsRepository) {
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
    }
}
