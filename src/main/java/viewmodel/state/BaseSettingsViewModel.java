/*
 * Shared base for settings view models that keeps only the CustomAppRepository taken from the
 * given SettingsRepository.
 */
package viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import app.core.repository.SettingsRepository;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final CustomAppRepository customAppRepository;

    /**
     * Both repositories go through Intrinsics.checkNotNullParameter first. Only customAppRepository is kept.
     */
    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        // Checked after extraction, so a SettingsRepository whose customAppRepository is null
        // fails construction under the name customAppRepository.
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
