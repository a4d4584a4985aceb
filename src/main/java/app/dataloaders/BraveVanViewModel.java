/*
 * Keeps the settings, property-permission and induction-assistant repositories, and exposes three
 * one-shot event channels for loading, error and navigation signals. Each channel is a separate
 * SingleLiveEvent created for each instance, so observers of one view model get only that
 * instance's events.
 */
package app.dataloaders;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;

import app.core.repository.SettingsRepository;

import app.coroutine3.CheckPropertyPermissionRepository;

import induction.InductionAssistantRepository;

public final class BraveVanViewModel extends ViewModel {
    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;
    public final InductionAssistantRepository braveVanRepository;
    public final SingleLiveEvent navigateEvent;
    public final SingleLiveEvent showError;
    public final SingleLiveEvent showLoading;
    public final SettingsRepository settingsRepository;

    static {
        int version = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * A null argument makes the Intrinsics checks throw before any field or event channel is
     * created.
     */
    public BraveVanViewModel(SettingsRepository settingsRepository, CheckPropertyPermissionRepository checkPropertyPermissionRepository, InductionAssistantRepository braveVanRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(braveVanRepository, "braveVanRepository");
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.braveVanRepository = braveVanRepository;
        this.showLoading = new SingleLiveEvent();
        this.showError = new SingleLiveEvent();
        this.navigateEvent = new SingleLiveEvent();
    }
}
