package app.modules.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.modules.notifications.adapter.NotificationHistoryState
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.TimeZoneData
import kotlinx.coroutines.launch
import notifications.NotificationsHistoryRepository

/**
 * NotificationHistoryFragment's history: the member's past pushes from the server, a page of pageSize
 * at a time; page is the offset of the next page to load. notifications holds the rows shown (each
 * day, then its pushes), state the paging state of the last row, loading the end of a load.
 */
class NotificationHistoryViewModel(
    private val notificationsHistoryRepository: NotificationsHistoryRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {
    val notifications = MutableLiveData<ArrayList<Any>>()
    val state = MutableLiveData<NotificationHistoryState>()
    val loading = MutableLiveData<Boolean>()
    val timeZone = MutableLiveData<TimeZoneData>(settingsRepository.getTimeZone())
    var page = 0
    val pageSize = 20
    private val rows = ArrayList<Any>()

    /** Loads the history again from its first page. */
    fun loadNotifications() {
        page = 0
        loadPage()
    }

    /**
     * Loads the page at offset page: the first page replaces the rows, later ones are added after them
     * (a day already shown is not repeated). A full page means there may be more. A failed load keeps
     * the rows and sets ERROR.
     */
    fun loadPage() {
        val offset = page
        viewModelScope.launch {
            when (val result = notificationsHistoryRepository.getNotificationsHistory(offset / pageSize, pageSize)) {
                is SuccessResult -> {
                    if (offset == 0) {
                        rows.clear()
                    }
                    var count = 0
                    for (day in result.data) {
                        if (!rows.contains(day.dateSent)) {
                            rows.add(day.dateSent)
                        }
                        rows.addAll(day.push)
                        count += day.push.size
                    }
                    notifications.value = ArrayList(rows)
                    state.value = if (count >= pageSize) NotificationHistoryState.SHOW_MORE else NotificationHistoryState.COMPLETE
                }
                is Failure -> {
                    notifications.value = ArrayList(rows)
                    state.value = NotificationHistoryState.ERROR
                }
            }
            loading.value = false
        }
    }

    /** Loads the page that failed again. */
    fun retry() {
        state.value = NotificationHistoryState.LOADING
        loadPage()
    }
}
