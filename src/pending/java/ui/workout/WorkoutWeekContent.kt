/*
 * Lays out one program week as a column of days. A day with items gets a heading, a divider and
 * one n call per item, all sharing a remembered click handler. A day without items gets one row
 * with the day label and a bracketed note, followed by a divider. A 24 dp spacer always closes the
 * column, so an empty days list draws only the spacer.
 */
package ui.workout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.n
import com.bumptech.glide.n0
import com.bumptech.glide.t
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import ui.components.GeneralDivider

// Content of a week's AnimatedVisibility: the items of each day, or a note for days without sessions.
@Composable
internal fun AnimatedVisibilityScope.WorkoutWeekContent(
    weeks: WorkoutProgramWeeks,
    onItemClick: (WorkoutItemInProgram) -> Unit,
    onOtherClick: (WorkoutItemInProgram) -> Unit,
    timeZone: TimeZoneData,
    title: String,
) {
    Column {
        for (day in weeks.days) {
            if (day.itemsInDay.isNotEmpty()) {
                Text(
                    text = stringResource(2131952726, day.day),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                    style = n0(),
                )

                // The divider is inset 15 dp horizontally, while the heading text is inset 16 dp.
                GeneralDivider(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp))

                for (item in day.itemsInDay) {
                    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                    // Keying remember on both callbacks rebuilds the handler only when either
                    // callback changes, not on every recomposition.
                    val workoutItemClickHandler = remember(onItemClick, onOtherClick) {
                        // The handler takes its arguments in the order (onOtherItem,
                        // onWorkoutInProgress). As a result, onItemClick gets items that are not
                        // WorkoutInProgram and onOtherClick gets WorkoutInProgram items.
                        WorkoutItemClickHandler(onItemClick, onOtherClick)
                    }

                    // Each item is passed to n along with the shared handler, timeZone and title.
                    n(
                        modifier,
                        item,
                        workoutItemClickHandler,
                        timeZone,
                        title,
                    )
                }
            } else {
                // Empty days use a single row, so the label and the note share one line, centred
                // vertically.
                Row(
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131952726, day.day),
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        style = n0(),
                    )

                    Text(
                        text = "(${stringResource(2131953180)})",
                        modifier = Modifier.padding(end = 16.dp),
                        style = t(),
                    )
                }
                // This divider follows the row and matches the divider used for days with items.
                GeneralDivider(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}
