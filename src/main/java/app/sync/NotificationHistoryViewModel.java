/*
 * Owns the notification history screen state: the loaded notifications in allNotifications, a
 * paging gate in moreElementsState, and one MutableStateFlow that every publish writes to. The
 * constructor publishes an empty list in the LOADING state. loadMoreNotifications switches the
 * gate to LOADING, publishes, and launches LoadNotificationsPageAction in viewModelScope, which is
 * cancelled when the view model is cleared. The filter and load actions read allNotifications and
 * write uiStateFlow directly.
 */
package app.sync;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.coroutines.UniqueIdDeviceRepository;

import app.core.repository.SettingsRepository;

import app.ui3.MoreElementsState;

import kotlin.collections.EmptyList;

import java.util.List;

import notifications.NotificationsHistoryRepository;

public final class NotificationHistoryViewModel extends ViewModel {
    /**
     * Shared source list read by publishState and by the filter and load actions; it starts as
     * EmptyList.
     */
    public List allNotifications;
    public final NotificationsHistoryRepository notificationsHistoryRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public int pageIndex;
    public final int pageSize = 50;
    /**
     * Gate for loadMoreNotifications: only SHOW_MORE lets an unforced call through.
     */
    public MoreElementsState moreElementsState = MoreElementsState.SHOW_MORE;

    public NotificationHistoryViewModel(SettingsRepository settingsRepository, NotificationsHistoryRepository notificationsHistoryRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsHistoryRepository, "notificationsHistoryRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.notificationsHistoryRepository = notificationsHistoryRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new NotificationHistoryUiState(null, false, null, 15));
        this.uiStateFlow = create;
        // uiState and uiStateFlow name the same flow object, so writes through either one reach
        // all collectors.
        this.uiState = create;
        this.allNotifications = EmptyList.INSTANCE;
        // Mask 7 keeps the empty list and false flags but takes LOADING, replacing the SHOW_MORE
        // value from mask 15.
        this.uiState.setValue(new NotificationHistoryUiState(null, false, MoreElementsState.LOADING, 7));
    }

    // Bit 2 of the mask makes z fall back to false.
    public static void publishState(NotificationHistoryViewModel notificationHistoryViewModel, boolean z, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        // Data is the allNotifications list itself, and showError is always false here.
        notificationHistoryViewModel.uiStateFlow.setValue(new NotificationHistoryUiState(notificationHistoryViewModel.allNotifications, false, z, notificationHistoryViewModel.moreElementsState));
    }

    public final void loadMoreNotifications(Integer num, Integer num2, boolean z) {
        // LOADING is set before the launch, so repeat calls are ignored until the field changes
        // again, unless z forces a new load.
        if (this.moreElementsState == MoreElementsState.SHOW_MORE || z) {
            this.moreElementsState = MoreElementsState.LOADING;
            publishState(this, false, 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNotificationsPageAction(this, num, num2, null));
        }
    }
}
