/*
 * Opens an editable calendar event detail from the event params supplied by
 * CalendarEventParamsProvider. When there are no params, the activity finishes at once. Otherwise
 * it shows the screen, sets the UI state to CalendarEventUiState(true) and asks the view model for
 * the event detail by program id, event id and the event info.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import calendar.EventParams
import calendarevent.CalendarEventUiState
import calendarevent.CalendarEventViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import workoutactivities.CalendarEventParamsProvider

class CalendarDetailEventEditableActivity : BaseActivity() {

    /**
     * The lazy value is computed on its first read, which happens in onCreate.
     */
    private val eventParams: EventParams? by lazy(CalendarEventParamsProvider(this, 0))

    val viewModel: CalendarEventViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventParams?.let { params ->
            setContent {
                CalendarDetailEventEditableScreen(
                    eventParams = params,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                )
            }
            val idEvent = params.idEvent
            val idProgram = params.idProgram
            // The state is set before the fetch is launched, so the screen starts from this state
            // while the detail loads.
            viewModel.uiState.value = (CalendarEventUiState(true))
            viewModel.viewModelScope.launch {
                viewModel.getEventDetail(idProgram, idEvent, params.eventInfo)
            }
        } ?: finish()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
