package ui.settings;

import Df.c0_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import app.coroutine3.CheckPropertyPermissionRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.ui3.SingleLiveEvent;
import app.core.repository.SettingsRepository;

/**
 * Holds the settings, property-permission and unique-device-id repositories plus one
 * permissionEvent, all final and assigned only in the constructor.
 */
public final class PermissionViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public final SingleLiveEvent permissionEvent;


    public PermissionViewModel(
            SettingsRepository settingsRepository,
            CheckPropertyPermissionRepository checkPropertyPermissionRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        c0_2.q0(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Created per instance, so each view model delivers its own permission events.
        this.permissionEvent = new SingleLiveEvent();
    }

    /** Starts turning the assistant on or off (UpdateAssistantTask) in the view model's scope. */
    public final void updateAssistant(boolean isActive) {
        c0_2.d1(V_2.f(this), null, null, new UpdateAssistantTask(this, isActive, null), 3);
    }
}
