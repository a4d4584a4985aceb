/*
 * Builds each row in code rather than from layouts. items holds the days and pushes, and the
 * adapter adds one trailing row for paging. getItemViewType picks the kind of row by position and
 * class. onBindViewHolder fills a reused vertical LinearLayout for that kind. state and the
 * listener's isEmpty flag decide only what the trailing row shows. A new state value appears when
 * that row is next bound.
 */
package app.modules.notifications.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.notifications.PushNotification
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The history's rows: each day (a String) followed by its pushes (title, text and the hour sent, in the
 * centre's time zone when known); a push row opens it. The last row shows the paging state (the error
 * with a retry button, loading, the empty text when the history was empty, "show more").
 */
class NotificationHistoryAdapter(
    val emptyStateListener: EmptyStateListener,
    val items: ArrayList<Any>,
    val data: TimeZoneData?,
) : RecyclerView.Adapter<NotificationHistoryAdapter.RowHolder>() {

    var state: NotificationHistoryState = NotificationHistoryState.COMPLETE

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * The extra row is the paging row, so an empty items list still has a count of 1.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * With items [day, push, push], positions 0 to 2 are DAY, PUSH, PUSH and position 3 is LAST;
     * anything in items that is not a PushNotification is treated as a day and shown by its
     * toString.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == items.size -> LAST
        items[position] is PushNotification -> PUSH
        else -> DAY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = holder.row
        // Holders are recycled between kinds, so the old views and click handler are cleared
        // first; otherwise a reused push row would keep its texts and still open its old push.
        row.removeAllViews()
        row.setOnClickListener(null)
        val listener = emptyStateListener.listener
        when (getItemViewType(position)) {
            DAY -> row.addView(text(row, items[position].toString()))
            PUSH -> {
                val push = items[position] as PushNotification
                row.addView(text(row, push.title.orEmpty()))
                row.addView(text(row, push.message.orEmpty()))
                row.addView(text(row, hour(push.dateSent)))
                row.setOnClickListener { listener.showReadNotification(push) }
            }
            else -> when {
                state == NotificationHistoryState.ERROR -> {
                    row.addView(text(row, row.context.getString(R.string.notification_history_error)))
                    row.addView(button(row, R.string.button_retry) { listener.retry() })
                }
                state == NotificationHistoryState.LOADING -> row.addView(ProgressBar(row.context))
                // Both are needed: isEmpty is fixed when the adapter is built, while items may
                // have been filled since.
                emptyStateListener.isEmpty && items.isEmpty() ->
                    row.addView(text(row, row.context.getString(R.string.notification_history_empty)))
                state == NotificationHistoryState.SHOW_MORE ->
                    row.addView(button(row, R.string.notification_history_more) { listener.loadNextPage() })
            }
        }
    }

    private fun hour(dateSent: String): String {
        // dateSent must be an ISO local date-time, or parse throws; it is read as UTC, so 22:30
        // shows as 00:30 for a centre two hours ahead, and as 22:30 when data is null.
        val sent = LocalDateTime.parse(dateSent).atOffset(ZoneOffset.UTC)
        val zoned = if (data == null) sent.toLocalDateTime() else sent.atZoneSameInstant(data.getTimeZoneByIana().toZoneId()).toLocalDateTime()
        return zoned.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    private fun text(row: View, value: String) = TextView(row.context).apply { text = value }

    private fun button(row: View, label: Int, onClick: () -> Unit) = Button(row.context).apply {
        setText(label)
        setOnClickListener { onClick() }
    }

    private companion object {
        const val DAY = 0
        const val PUSH = 1
        const val LAST = 2
    }
}
