package content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.zalnerix.R
import home.NavDiaryViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel

/**
 * The diary tab that NavDiaryFragment shows: the member's upcoming activities grouped by day
 * (each day under its date, each activity with its time, room and staff), or the empty text.
 */
class NavDiaryContent(private val index: Int, private val fragment: Fragment) {
    @Composable
    fun Content() = KoinAndroidContext {
        val viewModel = koinViewModel<NavDiaryViewModel>()
        val activities by viewModel.activities.collectAsState()
        LaunchedEffect(Unit) { viewModel.load() }
        val dayFormat = DateTimeFormatter.ofPattern(fragment.getString(R.string.diary_activity_date_pattern))
        Column {
            val items = activities ?: return@Column
            if (items.isEmpty()) {
                Text(fragment.getString(R.string.diary_activity_empty_title))
                Text(fragment.getString(R.string.diary_activity_empty_description))
            }
            items.groupBy { diaryTime(it.date).toLocalDate() }.forEach { (day, dayItems) ->
                Text(day.format(dayFormat))
                dayItems.forEach { item ->
                    Text(listOfNotNull(item.name, diaryTime(item.date).toLocalTime().toString(), item.room, item.staff)
                        .joinToString(" · "))
                }
            }
        }
    }
}

/**
 * A diary row's date: the centre's rows come as local date-times, a booked video call's (action 5) in UTC with a
 * trailing Z (as ScheduledVideoCallFragment reads it), shown in the device's zone.
 */
private fun diaryTime(date: String): LocalDateTime =
    if (date.endsWith("Z")) java.time.Instant.parse(date).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime()
    else LocalDateTime.parse(date)
