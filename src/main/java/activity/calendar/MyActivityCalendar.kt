/*
 * Draws the calendar tab as Compose UI over a view model from Koin and a grid holder. The view
 * model's state gives the shown month, the chosen day and that day's logs, and the holder's state
 * gives the weeks as lists of millis. Clicks feed back through coroutines on the composition's
 * scope: the month arrows step the month, a day cell fetches that day, and a month change runs the
 * grid effect again, since that effect is keyed on month and year.
 */
package activity.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.core.common.entities.Log
import app.core.common.ui.calendar.ProfileCalendarDelegate
import app.mapping.CallbackLambda
import com.zalnerix.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The profile's calendar tab: the shown month's weeks with the days that hold logs marked, the
 * month arrows, and the chosen day's logs. A log opens its details through [delegate] (a routine
 * session's log with its session, another with its exercise); the register
 * button opens the register screen for the chosen day (CallbackLambda kind 12 hands on its millis).
 */
class MyActivityCalendar(private val delegate: ProfileCalendarDelegate?) {

    @Composable
    fun Content() {
        // Fetched from Koin's global context once per composition and kept by remember, so
        // recompositions reuse the same view model.
        val viewModel = remember { GlobalContext.get().get<DailyActivityViewModel>() }
        val holder = remember { CalendarStateHolder(viewModel.settingsRepository) }
        val state by viewModel.state.collectAsState()
        // The holder's state is cast to CalendarComponentUiState, and any other type throws here.
        val grid = holder.readOnlyUiState.collectAsState().value as CalendarComponentUiState
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the refresh runs once when the tab enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { viewModel.refreshData() }
        val month = state.timeMonth.get(Calendar.MONTH)
        val year = state.timeMonth.get(Calendar.YEAR)
        // Restarts only when the month or year changes. Picking a day in the same month leaves it
        // alone, while stepping from March to April runs it again with April's millis.
        LaunchedEffect(month, year) { CalendarRangeLambda(holder, state.timeMonth.timeInMillis).invoke() }
        // Days whose log list is empty are left out, so they are not shaded.
        val marked = viewModel.activities.filterValues { it.isNotEmpty() }.keys
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        Column {
            Row {
                Text(
                    DateFormatSymbols.getInstance().months[month] + " " + year,
                    Modifier.weight(1f)
                )
                Button(onClick = { scope.launch(block = PreviousMonthCoroutine(viewModel, null).asBlock()) }) {
                    Text(stringResource(R.string.my_activity_previous_month))
                }
                Button(onClick = { scope.launch(block = NextMonthCoroutine(viewModel, null).asBlock()) }) {
                    Text(stringResource(R.string.my_activity_next_month))
                }
            }
            for (week in grid.calendarList) {
                Row(Modifier.fillMaxWidth()) {
                    for (millis in week) {
                        val day = Calendar.getInstance().apply { timeInMillis = millis }
                        // The cell's key uses the same yyyy-MM-dd form as the marked keys and
                        // state.day, so shading and bold both depend on matching strings.
                        val key = dayFormat.format(day.time)
                        // Only cells of the grid's current month show a number. Other days of a
                        // shown week get an equal-weight spacer, so the seven columns stay
                        // aligned.
                        if (day.get(Calendar.MONTH) == grid.currentMonth) {
                            Text(
                                day.get(Calendar.DAY_OF_MONTH).toString(),
                                Modifier
                                    .weight(1f)
                                    .background(if (key in marked) Color.LightGray else Color.Transparent)
                                    .clickable { scope.launch { DayFetchLambda(viewModel, key).invoke(this) } },
                                fontWeight = if (key == state.day) FontWeight.Bold else FontWeight.Normal
                            )
                        } else {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
            Text(state.day)
            for (log in state.calendarLogsInDay) {
                Text(log.title, Modifier.clickable {
                    // A log with a session goes to onLogSelected. Otherwise its exercise, if any,
                    // goes to onExerciseSelected. A log with neither does nothing, and so does any
                    // click when delegate is null.
                    val session = log.session
                    if (session != null) delegate?.onLogSelected(Log(session, null, null))
                    else log.exercise?.let { delegate?.onExerciseSelected(it) }
                })
            }
            Button(onClick = CallbackLambda({ millis: Any -> delegate?.onRegisterLogActivity(millis as Long); Unit }, 12, state.timeMonth)) {
                Text(stringResource(R.string.my_activity_register))
            }
        }
    }
}

/** A month-step coroutine of the calendar as the block a launch runs. */
@Suppress("UNCHECKED_CAST")
private fun kh.i_2.asBlock() = this as suspend CoroutineScope.() -> Unit
