/*
 * Lays out the program screen as one column: a back button, the day of timeInMillis, a loading
 * line, the program name, a scrolling list of weeks and, below it, the bottom sheet content.
 * Whether a week shows its days depends on each week's isVisibleProgram flag. Taps on weeks go to
 * onWeekSelected, the top week in view goes to onWeekChangeInScroll, and taps on workout items go
 * to onWorkoutClick. The whole column composes into the caller's composer.
 */
package app.workout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mapping.CallbackLambda
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date

/**
 * A program with a bottom sheet: back, the day shown (timeInMillis in the member's time zone), the
 * program's weeks (a week opens when tapped; the first week in view is handed to
 * onWeekChangeInScroll) with their days and items (a workout opens through onWorkoutClick), and
 * the sheet's content below.
 */
fun ProgramScreen(
    loading: Boolean,
    program: WorkoutProgram?,
    onToolbarBackClick: () -> Unit,
    startWorkoutEnabled: Boolean,
    showStartWorkoutButton: Boolean,
    timeInMillis: Long,
    timeZoneData: TimeZoneData,
    currentDate: LocalDate,
    onWeekSelected: (Any) -> Unit,
    onWeekChangeInScroll: (Any) -> Unit,
    onWorkoutClick: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    bottomSheetContent: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val content: @Composable () -> Unit = {
        Column {
            TextButton(onClick = onToolbarBackClick) { Text(stringResource(R.string.program_back)) }
            // Dates are formatted in the member's time zone, so the same millisecond value can
            // show a different day than the device's zone would.
            val format = DateFormat.getDateInstance().apply { timeZone = timeZoneData.getTimeZoneByIana() }
            Text(format.format(Date(timeInMillis)))
            // The loading line appears above the list, while the last program, if any, is still
            // shown.
            if (loading) Text(stringResource(R.string.program_loading))
            // A null program gives an empty week list, so the list and the scroll effect simply
            // show and report nothing.
            val weeks = program?.items.orEmpty()
            program?.let { Text(it.name) }
            val listState = rememberLazyListState()
            // Re-runs whenever a different week reaches the top of the list or the week count
            // changes.
            LaunchedEffect(listState.firstVisibleItemIndex, weeks.size) {
                // Each list item is one week, so the first visible index is that week's position:
                // scrolling until the third week is on top gives index 2 and reports weeks[2].
                // getOrNull skips the report when the list is empty.
                weeks.getOrNull(listState.firstVisibleItemIndex)?.let(onWeekChangeInScroll)
            }
            // weight with fill false lets the list take at most the remaining height, never more
            // than its content, so the sheet content below stays on screen.
            LazyColumn(Modifier.weight(1f, fill = false), listState) {
                items(weeks) { week ->
                    Column {
                        // A CallbackLambda hands this week to onWeekSelected when its header is
                        // tapped.
                        Text(stringResource(R.string.program_week, week.week), Modifier.clickable(onClick = CallbackLambda(onWeekSelected, 20, week)).padding(top = 12.dp))
                        // Days appear only for weeks whose isVisibleProgram flag is set.
                        if (week.isVisibleProgram) {
                            // Days with no items are left out entirely, including their day label.
                            week.days.filter { it.itemsInDay.isNotEmpty() }.forEach { day ->
                                Text(stringResource(R.string.program_day, day.day), Modifier.padding(start = 8.dp))
                                day.itemsInDay.forEach { item ->
                                    val name = if (item.typeState == ProgramItemState.COMPLETED) stringResource(R.string.program_workout_done, item.name) else item.name
                                    // Only WorkoutInProgram items are clickable; other item kinds
                                    // are shown as plain text.
                                    Text(name, (if (item is WorkoutItemInProgram.WorkoutInProgram) Modifier.clickable(onClick = CallbackLambda(onWorkoutClick, 19, item)) else Modifier).padding(start = 16.dp))
                                }
                            }
                        }
                    }
                }
            }
            // The sheet content composes last, inside the same column, with the composer that is
            // current at this point.
            bottomSheetContent(currentComposer, 0)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
