/*
 * Draws one of three Compose screens from a single object: a month calendar grid, a schedule card,
 * or a calendar sheet with a top bar. Each constructor fixes `kind` and stores its arguments in a
 * shared set of loosely typed fields, and each field's meaning depends on which constructor ran.
 * `drawContent`, reached directly or through `invoke`, branches on `kind` and casts those fields
 * back to the types that branch needs before handing them to the composables. An instance is built
 * first and then called inside a composition; nothing here changes the fields after construction.
 */
package app.time

import activity.calendar.CalendarComponentUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.ScheduleCard
import app.booking.ScheduleCardActions
import app.calendar.CalendarSheetBody
import app.calendar.CalendarSheetData
import app.calendar.CalendarTopBar
import app.ui.components.CalendarDay
import app.ui.components.MonthArrowIcon
import app.ui.components.capitalizeFirst
import app.ui.theme.bodyTextStyle
import app.ui.theme.titleTextStyle
import com.zalnerix.common.entities.uimodel.booking.Schedule
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Composable content shared by the month calendar, the schedule card and the calendar sheet;
 * [kind] selects which one is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CalendarContent {
    /**
     * Branch selector for `drawContent`: 0 is the month grid, 1 is the schedule card, and any
     * other value draws the sheet scaffold. The first constructor sets it to 2.
     */
    val kind: Int
    /**
     * Holds the scroll behavior for kind 2, the next-month callback for kind 0 and the primary
     * action for kind 1. Its type is Any? so that `drawContent` can cast it per branch.
     */
    val data: Any?
    val sundayFirst: Boolean
    /**
     * In kind 0 this is the previous-month callback.
     */
    val onClick: () -> Unit
    /**
     * Holds the sheet data for kind 2, the list of marked date keys for kind 0 and the tertiary
     * action for kind 1.
     */
    val selectedDates: Any?
    val selectedDate: Any?
    val onDateClick: Function1<*, Unit>
    /**
     * In kind 0 this is the background of marked days and the legend dot; `dimColor` is the text
     * colour on marked days.
     */
    val color: Color
    val dimColor: Color
    /**
     * Holds a MutableState for kinds 0 and 2, and the Schedule itself for kind 1.
     */
    val monthState: Any?

    constructor(
        scrollBehavior: TopAppBarScrollBehavior,
        sundayFirst: Boolean,
        onClick: () -> Unit,
        sheetData: CalendarSheetData,
        selectedDate: String,
        onDateClick: Function1<*, Unit>,
        color: Color,
        dimColor: Color,
        monthState: MutableState<*>
    ) {
        // `selectedDate` is passed later to `CalendarTopBar` as the title string.
        this.kind = 2
        this.data = scrollBehavior
        this.sundayFirst = sundayFirst
        this.onClick = onClick
        this.selectedDates = sheetData
        this.selectedDate = selectedDate
        this.onDateClick = onDateClick
        this.color = color
        this.dimColor = dimColor
        this.monthState = monthState
    }

    /**
     * Month-grid constructor. `selectedDates` and `selectedDate` must be "yyyy-MM-dd" keys,
     * because they are compared as strings with the keys built for each day cell.
     */
    constructor(
        monthState: MutableState<CalendarComponentUiState>,
        onPreviousMonth: () -> Unit,
        onNextMonth: () -> Unit,
        color: Color,
        sundayFirst: Boolean,
        selectedDate: String,
        selectedDates: List<String>,
        dimColor: Color,
        onDateClick: (String) -> Unit
    ) {
        this.kind = 0
        this.monthState = monthState
        this.onClick = onPreviousMonth
        this.data = onNextMonth
        this.color = color
        this.sundayFirst = sundayFirst
        this.selectedDate = selectedDate
        this.selectedDates = selectedDates
        this.dimColor = dimColor
        this.onDateClick = onDateClick
    }

    /**
     * Schedule-card constructor. It stores `highlighted` in `sundayFirst` and the secondary action
     * in `selectedDate`; `drawContent` reads them back from those fields.
     */
    constructor(
        onClick: () -> Unit,
        schedule: Schedule,
        highlighted: Boolean,
        color: Color,
        dimColor: Color,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        onDateClick: Function1<*, Unit>
    ) {
        this.kind = 1
        this.onClick = onClick
        this.monthState = schedule
        this.sundayFirst = highlighted
        this.color = color
        this.dimColor = dimColor
        this.data = onPrimaryAction
        this.selectedDate = onSecondaryAction
        this.selectedDates = onTertiaryAction
        this.onDateClick = onDateClick
    }

    /**
     * The casts below are unchecked for generic types. If a field holds something other than what
     * its `kind` branch expects, a ClassCastException is raised during composition rather than at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun drawContent() {
        when (kind) {
            0 -> {
                val state = monthState as MutableState<CalendarComponentUiState>
                val onNextMonth = data as () -> Unit
                val selected = selectedDate as String
                val marked = selectedDates as List<String>
                val onDayClick = onDateClick as (String) -> Unit
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // `month` is used as a zero-based index, matching `Calendar.MONTH` at the
                        // check below. Month 0 picks the first name in the locale's month list,
                        // which goes through `capitalizeFirst` and is then joined with the year by
                        // "%s %d".
                        val monthName = DateFormatSymbols.getInstance().months[state.value.month]
                        val title = String.format(
                            Locale.getDefault(),
                            "%s %d",
                            capitalizeFirst(monthName),
                            state.value.year
                        )
                        // `weight(1f)` gives the title all the width left over, which pushes the
                        // two arrow buttons to the end of the row.
                        Text(
                            text = title,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 24.dp),
                            fontWeight = FontWeight.SemiBold,
                            style = titleTextStyle().copy(color = colorResource(2131099876))
                        )
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // `clip` comes before `background`, so the background is drawn inside
                            // the 10dp rounded shape. Both buttons share the same size and
                            // background resources.
                            IconButton(
                                onClick = onClick,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .size(dimensionResource(2131165884))
                                    .background(colorResource(2131100468), RectangleShape)
                            ) {
                                MonthArrowIcon(tint = color, next = false)
                            }
                            IconButton(
                                onClick = onNextMonth,
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .size(dimensionResource(2131165884))
                                    .background(colorResource(2131100468), RectangleShape)
                            ) {
                                MonthArrowIcon(tint = color, next = true)
                            }
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 11.dp)
                            .padding(top = 8.dp, bottom = 18.dp)
                    ) {
                        // `shortWeekdays` has an empty entry at index 0 because Calendar.SUNDAY is
                        // 1. Filtering out blanks leaves seven names that start on Sunday.
                        val weekdays: MutableList<String> = if (sundayFirst) {
                            DateFormatSymbols.getInstance().shortWeekdays
                                .filterNotTo(ArrayList()) { it.isBlank() }
                        } else {
                            // The symbols start on Sunday; move it to the end so the week starts on Monday
                            val days = DateFormatSymbols.getInstance().shortWeekdays
                                .filterNotTo(ArrayList()) { it.isBlank() }
                            // Example: [Sun, Mon, …, Sat] becomes [Mon, …, Sat, Sun]. This needs
                            // at least one name to survive the filter, otherwise `days[0]` throws.
                            val sunday = days[0]
                            days.subList(1, days.size).toMutableList().apply { add(sunday) }
                        }
                        // Each header cell takes weight 1, so the seven columns line up with the
                        // weight-1 day boxes below.
                        for (day in weekdays) {
                            Text(
                                text = day,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center,
                                style = bodyTextStyle().copy(color = colorResource(2131099874))
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .heightIn(max = 280.dp)
                    ) {
                        // Each week holds epoch-millisecond values, one per column, in the order
                        // given. Nothing here reorders them to match the header, so every week
                        // must start on the same weekday as `weekdays`.
                        for (week in state.value.weeks) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                for (millis in week) {
                                    // The Calendar and the formatter both use the default time
                                    // zone. A millis value is therefore keyed by its local date,
                                    // and the same instant can give a different key on a device in
                                    // another zone.
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = millis
                                    val time = calendar.time
                                    // Days are identified by their local "yyyy-MM-dd" date
                                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    format.timeZone = TimeZone.getDefault()
                                    val dateKey = format.format(time)
                                    // Days outside the displayed month become empty boxes of the
                                    // same weight. This keeps every later day in its correct
                                    // column instead of shifting it left.
                                    if (state.value.month == calendar.get(Calendar.MONTH)) {
                                        Box(
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxHeight()
                                        ) {
                                            // The selected date wins over marking: a date that is
                                            // both selected and in `marked` gets the selected
                                            // colours.
                                            val backgroundColor = if (dateKey == selected) {
                                                colorResource(2131099875)
                                            } else if (marked.contains(dateKey)) {
                                                color
                                            } else {
                                                Color.Transparent
                                            }
                                            val textColor = if (dateKey == selected) {
                                                colorResource(2131100468)
                                            } else if (marked.contains(dateKey)) {
                                                dimColor
                                            } else {
                                                colorResource(2131099874)
                                            }
                                            // The cell fills its box but is capped at 40dp on each
                                            // side and clipped to a circle. A click passes this
                                            // cell's "yyyy-MM-dd" key to `onDayClick`.
                                            CalendarDay(
                                                Modifier
                                                    .align(Alignment.Center)
                                                    .heightIn(max = 40.dp)
                                                    .widthIn(max = 40.dp)
                                                    .fillMaxSize()
                                                    .clip(CircleShape),
                                                calendar.get(Calendar.DAY_OF_MONTH).toString(),
                                                backgroundColor,
                                                textColor,
                                                { onDayClick(dateKey) }
                                            )
                                        }
                                    } else {
                                        Box(
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxHeight()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Legend row: a dot in `color` matches the marked days, and a dot in the same
                    // resource as the selected-day background matches the selected day. Each dot
                    // is followed by its label.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(color, CircleShape)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(2131953034),
                            style = bodyTextStyle().copy(color = colorResource(2131099876))
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(colorResource(2131099875), CircleShape)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(2131953493),
                            style = bodyTextStyle().copy(color = colorResource(2131099876))
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            1 -> {
                val title = stringResource(2131952569)
                val schedule = monthState as Schedule
                // Codes 17 and 18 share one label. Any code not listed falls back to `stateLabel`,
                // or to an empty string when that is null.
                val status = when (schedule.state) {
                    0 -> stringResource(2131953803)
                    1 -> stringResource(2131952579)
                    12 -> stringResource(2131952385)
                    13 -> stringResource(2131953767)
                    15 -> stringResource(2131953030)
                    16 -> stringResource(2131952898)
                    17, 18 -> stringResource(2131952570)
                    else -> schedule.stateLabel ?: ""
                }
                // `highlighted` comes back out of `sundayFirst`. The three actions come from
                // `data`, `selectedDate` and `selectedDates`, in the order the schedule-card
                // constructor stored them.
                ScheduleCard(
                    title = title,
                    onClick = onClick,
                    status = status,
                    highlighted = sundayFirst,
                    color = color,
                    dimColor = dimColor,
                    actions = ScheduleCardActions(
                        schedule,
                        data as () -> Unit,
                        selectedDate as () -> Unit,
                        selectedDates as () -> Unit,
                        onDateClick,
                        1
                    )
                )
            }
            else -> {
                // Reached for every `kind` other than 0 and 1.
                val scrollBehavior = data as TopAppBarScrollBehavior
                val sheetData = selectedDates as CalendarSheetData
                val title = selectedDate as String
                // The same scroll behavior drives `nestedScroll` here and is also passed to
                // `CalendarTopBar`, so scrolling the body can move the top bar.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        CalendarTopBar(sundayFirst, onClick, sheetData, title, onDateClick, scrollBehavior, color)
                    },
                    contentColor = colorResource(2131099868)
                ) { padding ->
                    CalendarSheetBody(padding, color, dimColor, onDateClick, monthState as MutableState<*>, sheetData)
                }
            }
        }
    }

    /**
     * Lets a caller write `content()` inside a composable to draw whichever branch `kind` selects.
     */
    @Composable
    operator fun invoke() {
        drawContent()
    }
}
