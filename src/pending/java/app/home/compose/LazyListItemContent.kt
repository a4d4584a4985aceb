/*
 * Draws one row of a lazy list. The row kind comes from kind, and the untyped items, payload,
 * extra and callback are cast to fit that kind. Kind 0 draws a diary activity: payload is
 * TimeZoneData and extra is a date pattern. Kind 1 draws a push notification: payload is the
 * history view model and callback is its UI state, and this kind also triggers paging. Any other
 * kind draws a selectable text option. If the arguments do not match the kind, a
 * ClassCastException is thrown during composition.
 */
package app.home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.util.OptionClickLambda
import app.input.ResultOptionListener
import app.sync.NotificationHistoryUiState
import app.sync.NotificationHistoryViewModel
import app.text.regex.TextUtils2
import app.ui.adapter.ItemClickLambda
import app.ui.adapter.NotificationClickLambda
import app.ui.config.ListItemContent
import app.ui.options.OptionButton
import app.ui3.DateUtils
import app.ui4.CheckedBindingAdapters
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.notifications.PushNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class LazyListItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val payload: Any,
    private val extra: Any,
    private val callback: Any
) {

    /**
     * Used for option lists: kind is fixed to 2, and the two MutableState values are handed to
     * every OptionClickLambda.
     */
    constructor(
        items: List<Any>,
        callback: Function1<*, *>,
        payload: MutableState<*>,
        extra: MutableState<*>
    ) : this(2, items, payload, extra, callback)

    @Composable
    private fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as DiaryActivityDataItem
                // The date must match the pattern below exactly, including the literal T and Z.
                // Otherwise Joda's parseDateTime throws IllegalArgumentException.
                val date = item.date
                val timeZoneData = payload as TimeZoneData
                val timeZone = timeZoneData.timeZoneByIana
                // The activity date is stored in UTC and shown in the centre's time zone
                val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .withZone(DateTimeZone.UTC)
                    .parseDateTime(date)
                    .withZone(DateTimeZone.forTimeZone(timeZone))
                // The hour and minute are read after the date is moved into the centre's zone, so
                // they are local wall-clock values.
                val hour = dateTime.hourOfDay
                val minute = dateTime.minuteOfHour
                val urlImage = item.urlImage ?: "https://cdn.example/tasks/no-photo.jpg"
                // Each part is zero-padded to two digits. For example, hour 9 and minute 5 pass
                // "09" and "05", while hour 14 passes "14".
                val time = com.bumptech.glide.d_2.Q0(
                    2131952886,
                    if (hour >= 10) hour.toString() else "0$hour",
                    if (minute >= 10) minute.toString() else "0$minute"
                )
                val dateFormat = extra as String
                // The date line uses the caller's pattern and the default locale, but the same
                // zone as the time, so both show the same local moment.
                val format = SimpleDateFormat(dateFormat, Locale.getDefault())
                format.timeZone = timeZoneData.timeZoneByIana
                val dateText = format.format(Date(dateTime.millis))
                // Only activities in the wait-list state get a wait text. The item's own text is
                // used before the generic string resource.
                val waitText = if (item.action == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id) {
                    item.orderBookingWaitText ?: com.bumptech.glide.d_2.P0(R.string.text_wait_list)
                } else null
                // A click on the row goes to ItemClickLambda, which holds the callback and this
                // item.
                ResultOptionListener.DiaryActivityItem(
                    urlImage,
                    time,
                    dateText,
                    item.name,
                    waitText,
                    ItemClickLambda(callback as Function1<*, *>, 28, item)
                )
            }
            1 -> {
                val notification = items[index] as PushNotification
                val modifier = Modifier.padding(horizontal = 16.dp)
                // If there is no title, the message is passed through TextUtils2.truncate with 35.
                // If there is neither a title nor a message, the title is empty.
                val title = notification.title
                    ?: (notification.message?.let { TextUtils2.truncate(35, it) } ?: "")
                val message = notification.message ?: ""
                val date = DateUtils.parseDate(
                    DateUtils,
                    notification.dateSent,
                    null,
                    3
                )
                // The date format and time zone are read from the view model's preferences on each
                // composition.
                val history = payload as NotificationHistoryViewModel
                // Unread notifications pass true for the flag. A click is handled by
                // NotificationClickLambda with the view model, the notification and extra.
                CheckedBindingAdapters.NotificationItem(
                    modifier,
                    title,
                    message,
                    DateUtils.formatDate(
                        date,
                        history.preferences.getDateFormat().date,
                        history.preferences.getTimeZone().timeZoneByIana
                    ),
                    !notification.isRead,
                    NotificationClickLambda(history, notification, extra, 28)
                )
                // Reading value during composition makes this row recompose when the UI state
                // changes.
                val state = (callback as State<*>).value as NotificationHistoryUiState
                // Load the next page when the list is close to its end
                if (index == maxOf(state.data.size - 2, 0)) {
                    // The effect is keyed on the list size, so it runs once per size. For example,
                    // with 20 rows the row at index 18 raises offset by pageSize and loads more.
                    // Once the list has grown, a new trigger index applies. With one or two rows,
                    // index 0 triggers the load.
                    LaunchedEffect(state.data.size) {
                        history.offset += history.pageSize
                        history.loadNotifications(null, null, false)
                    }
                }
            }
            else -> {
                // For any other kind, each item must be a String and callback must be a Function1.
                val text = items[index] as String
                val onSelect = callback as Function1<*, *>
                // remember reuses one OptionClickLambda per text, callback and index across
                // recompositions. payload and extra are not keys, so swapping only those state
                // objects does not rebuild it.
                val onClick = remember(text, onSelect, index) {
                    OptionClickLambda(
                        text,
                        onSelect,
                        index,
                        payload as MutableState<*>,
                        extra as MutableState<*>
                    )
                }
                OptionButton(onClick) {
                    // The label composable is created with the text and 12, then invoked at once
                    // as the button's content.
                    ListItemContent(text, 12)()
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
