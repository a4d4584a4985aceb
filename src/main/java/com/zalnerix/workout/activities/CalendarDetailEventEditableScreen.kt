/*
 * Shows a program event opened from the calendar. It collects the view model's uiState and, under
 * a back button, shows one of three things: a loading text, an error text when loading ended
 * without an event, or the event's title, its week-and-day line and its description and technical
 * notes when present. The default viewModel needs the context to be a
 * CalendarDetailEventEditableActivity.
 */
package com.zalnerix.workout.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import calendar.EventParams
import calendarevent.CalendarEventViewModel
import com.zalnerix.R

/** A program's event opened from the calendar: its title, week and day, description and notes. */
@Composable
fun CalendarDetailEventEditableScreen(
    eventParams: EventParams,
    onBackPressed: () -> Unit,
    viewModel: CalendarEventViewModel = (LocalContext.current as CalendarDetailEventEditableActivity).viewModel
) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.program_back)) }
        // Copied into a local so the null check below smart-casts it for the else branch.
        val event = state.event
        // isLoading is checked first, so a still-null event during loading shows the loading text,
        // not the error.
        when {
            state.isLoading -> Text(stringResource(R.string.program_loading))
            event == null -> Text(stringResource(R.string.program_error))
            else -> {
                Text(event.title)
                // For an event in week 2, day 3, both formatted texts are joined with " · ".
                Text(stringResource(R.string.program_week, event.week) + " · " + stringResource(R.string.program_day, event.day))
                event.description?.let { Text(it) }
                event.technicalNotes?.let { Text(it) }
            }
        }
    }
}
