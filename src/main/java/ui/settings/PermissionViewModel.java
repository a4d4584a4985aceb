/*
 * View model for the permission settings screen. It holds the settings, property-permission and
 * device-id repositories plus a permissionEvent channel. updateAssistant hands the requested on or
 * off state to an UpdateAssistantTask and runs it as a coroutine in viewModelScope, which cancels
 * it if the view model is cleared.
 */
package ui.settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.coroutine3.CheckPropertyPermissionRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.ui3.SingleLiveEvent;
import app.core.repository.SettingsRepository;

public final class PermissionViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public final SingleLiveEvent permissionEvent;


    public PermissionViewModel(
            SettingsRepository settingsRepository,
            CheckPropertyPermissionRepository checkPropertyPermissionRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        // All three dependencies must be non-null; the first null one throws, naming that
        // parameter.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.permissionEvent = new SingleLiveEvent();
    }

    /** Starts turning the assistant on or off (UpdateAssistantTask) in the view model's scope. */
    public final void updateAssistant(boolean isActive) {
        // Starts at once with the default start mode, and each call launches its own coroutine.
        // Two quick calls with opposite values therefore run concurrently, and their order of
        // completion is not fixed here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAssistantTask(this, isActive, null));
    }
}
