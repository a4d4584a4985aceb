package app.sync

import app.result.Failure
import app.result.SuccessResult
import app.ui3.MoreElementsState
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryItem
import com.zalnerix.common.entities.api.notifications.PushNotification
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads page `page` (the view model's next page when null) of `size` pushes (its page size when
 * null) and keeps the pushes of its day groups: the first page replaces the notifications shown, later ones are added after them. A full
 * page means there may be more. A failed load keeps what is shown and publishes the error.
 */
class LoadNotificationsPageAction(
    private val viewModel: NotificationHistoryViewModel,
    private val page: Int?,
    private val size: Int?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageIndex = page ?: viewModel.pageIndex
        val pageSize = size ?: viewModel.pageSize
        when (val result = viewModel.notificationsHistoryRepository.getNotificationsHistory(pageIndex, pageSize)) {
            is SuccessResult -> {
                // The server groups the pushes by day; the view model keeps the pushes themselves
                // (FilterNotificationsAction reads them), newest day first.
                val items: List<PushNotification> = result.data.flatMap(NotificationsHistoryItem::push)
                val shown = viewModel.allNotifications as List<PushNotification>
                viewModel.allNotifications = if (pageIndex == 0) items else shown + items
                viewModel.pageIndex = pageIndex + 1
                viewModel.moreElementsState = MoreElementsState.SHOW_MORE
                NotificationHistoryViewModel.publishState(viewModel, items.size >= pageSize, 0)
            }
            is Failure -> {
                viewModel.moreElementsState = MoreElementsState.SHOW_MORE
                viewModel.uiStateFlow.value = NotificationHistoryUiState(viewModel.allNotifications, true, false, MoreElementsState.SHOW_MORE)
            }
        }
    }
}
