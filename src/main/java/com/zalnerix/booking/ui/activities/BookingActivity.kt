/*
 * Runs the booking screen. onCreate builds the timetable view model and a shared
 * CalendarAppRepository from the Koin-provided BookingApi, requests the day, and opens the
 * action's schedule at once when one is given. The booking property switches the content: null
 * shows the day's classes, otherwise the chosen class's details. A tap goes through openSchedule
 * to ScheduleResultCallback, whose result reaches openBooking and sets booking; back while details
 * show calls closeSchedule, which clears booking and requests the day again.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import api.icebreaker.IcebreakerApi
import app.api.BookingApi
import app.assistants.BookingBaseViewModel
import app.assistants.BookingDetailsUiEvent
import app.assistants.BookingDetailsUiState
import app.assistants.BookingResumeUiState
import app.assistants.BookingViewModel
import app.assistants.TimetableBookingViewModel
import app.icebreaker4.IcebreakerRepository
import app.remote.api.AssignFavoriteActivitiesRepository
import app.remote.api.BookActivityRepository
import app.remote.api.BookingPlacesRepository
import app.remote.api.CalendarAppRepository
import app.remote.api.DeleteBookingRepository
import app.remote.api.DeleteFavoriteActivitiesRepository
import app.remote.api.FavoriteActivitiesRepository
import app.remote.api.GuestToBookingRepository
import app.remote.api.ValidateAccessRepository
import app.remote.api.WaitingListRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.api.booking.ScheduleData
import app.icebreaker.ScheduleResultCallback
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import org.koin.core.context.GlobalContext

/**
 * The centre's timetable of a day and the booking of one of its classes. Opened with a TimetableBookingAction
 * under "bookingActionData" (its date and schedule; null: today's timetable). The timetable comes from
 * TimetableBookingViewModel; a class tapped (or the action's schedule) opens in BookingViewModel, which
 * books, cancels, books for a guest and shows the server's message when a booking fails (a full class).
 */
class BookingActivity : ComponentActivity() {
    /**
     * These lateinit fields are set in onCreate before setContent; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timetable: TimetableBookingViewModel
    private lateinit var calendarRepository: CalendarAppRepository
    private lateinit var bookingApi: BookingApi
    /**
     * Held in Compose state, so assigning it in openBooking or closeSchedule recomposes the
     * setContent block and swaps timetable and details.
     */
    private var booking by mutableStateOf<BookingViewModel?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin's global container; each koin.get() resolves by the type it is assigned or passed
        // to, and bookingApi is fetched once and handed to every repository built here.
        val koin = GlobalContext.get()
        bookingApi = koin.get()
        calendarRepository = CalendarAppRepository(this, bookingApi)
        // Null when the intent has no such extra; the view model receives that null too.
        val action = IntentCompat.getParcelableExtra(intent, "bookingActionData", TimetableBookingAction::class.java)
        timetable = TimetableBookingViewModel(action, koin.get(), calendarRepository, FavoriteActivitiesRepository(this, bookingApi))
        // The model's own date is passed back to it to request that day; closeSchedule repeats the
        // same call.
        timetable.onTextFilterChanged(timetable.date)
        if (action != null) {
            openSchedule(action.idSchedule)
        }
        setContent {
            MaterialTheme {
                val details = booking
                // Enabled only while details show, so back there returns to the timetable; with
                // the timetable showing, back takes the activity's default path.
                BackHandler(enabled = details != null) { closeSchedule() }
                if (details == null) {
                    val state by timetable.resumeState.collectAsState()
                    TimetableContent(state) { openSchedule(it.id) }
                } else {
                    val state by details.uiState.collectAsState()
                    val event by details.uiEvent.collectAsState()
                    // uiState and uiEvent are cast to the concrete detail types; a value of
                    // another type throws ClassCastException here.
                    BookingContent(details, state as BookingDetailsUiState, event as BookingDetailsUiEvent)
                }
            }
        }
    }

    /**
     * A class of the timetable opens through the first commit's ScheduleResultCallback: the day is
     * read again (LoadScheduleTask) and the class, with the day's permissions and guests, comes back
     * as ScheduleData (a class the day no longer has shows the error toast).
     */
    private fun openSchedule(idSchedule: Int) {
        // A new callback is built for each open, with the timetable, openBooking as result handler
        // and this activity, then invoked with the schedule id.
        ScheduleResultCallback(timetable, ::openBooking, this).invoke(idSchedule)
    }

    /** Builds the class's booking view model from its ScheduleData. */
    private fun openBooking(data: ScheduleData) {
        val koin = GlobalContext.get()
        val context = this
        // A new view model is built for each class opened, so nothing from an earlier class
        // carries over. Null guests become an empty list, and every repository except the shared
        // calendarRepository is created fresh with this activity as context.
        booking = BookingViewModel(
            data.currentDate, data.scheduleDto, data.permission, data.guests ?: emptyList<GuestData>(),
            koin.get(), koin.get(), koin.get(),
            IcebreakerRepository(context, koin.get<IcebreakerApi>()), context,
            FavoriteActivitiesRepository(context, bookingApi),
            DeleteFavoriteActivitiesRepository(context, bookingApi),
            AssignFavoriteActivitiesRepository(context, bookingApi),
            BookingPlacesRepository(context, bookingApi),
            DeleteBookingRepository(context, bookingApi),
            BookActivityRepository(context, bookingApi),
            WaitingListRepository(context, bookingApi),
            ValidateAccessRepository(context, bookingApi),
            calendarRepository,
            GuestToBookingRepository(context, bookingApi)
        )
    }

    /** Back to the timetable, read again (a booking changes the places). */
    private fun closeSchedule() {
        // Dropping the reference returns the content to the timetable, and this activity no longer
        // holds the old view model.
        booking = null
        timetable.onTextFilterChanged(timetable.date)
    }
}

@Composable
private fun TimetableContent(state: BookingResumeUiState, onSchedule: (Schedule) -> Unit) {
    LazyColumn {
        // Only Schedule elements of the list are shown; elements of any other type are skipped.
        items(state.schedules.filterIsInstance<Schedule>()) { schedule ->
            Column(Modifier.fillMaxWidth().clickable { onSchedule(schedule) }.padding(16.dp)) {
                Text(schedule.name)
                // The time is the first five characters after the first 'T': a value whose part
                // after 'T' is 09:30:00 shows 09:30, and without a 'T' substringAfter returns the
                // whole string.
                Text(stringResource(R.string.booking_schedule_time, schedule.timeStart.substringAfter('T').take(5), schedule.timeEnd.substringAfter('T').take(5)))
                Text(stringResource(R.string.booking_schedule_places, schedule.bookedPlaces, schedule.capacityAssistants))
            }
        }
    }
}

@Composable
private fun BookingContent(viewModel: BookingViewModel, state: BookingDetailsUiState, event: BookingDetailsUiEvent) {
    val schedule = state.schedule
    Column(Modifier.padding(16.dp)) {
        Text(schedule.name)
        Text(stringResource(R.string.booking_schedule_time, schedule.timeStart.substringAfter('T').take(5), schedule.timeEnd.substringAfter('T').take(5)))
        schedule.staff?.let { Text(it.name + " " + it.lastName) }
        Text(stringResource(R.string.booking_schedule_places, schedule.bookedPlaces, schedule.capacityAssistants))
        // A state of 2 takes the booked branch; any other value shows the book button only when
        // activeBookingActions is true.
        if (schedule.state == 2) {
            Text(stringResource(R.string.booking_schedule_booked))
            // The cancel button hides only when canCancel is false; a null permissions object
            // leaves it shown.
            if (viewModel.permissions?.canCancel != false) {
                Button(onClick = { BookingBaseViewModel.launchBookingAction(viewModel, -1, null, 5) }, enabled = !event.loading) {
                    Text(stringResource(R.string.booking_action_cancel))
                }
            }
        } else if (state.activeBookingActions) {
            Button(onClick = { BookingBaseViewModel.launchBookingAction(viewModel, -1, null, 5) }, enabled = !event.loading) {
                Text(stringResource(R.string.booking_action_book))
            }
        }
        // Guest buttons need active booking actions and canBookGuests exactly true, so a null
        // permission hides them; each button passes its guest's id as an Int together with 4.
        if (state.activeBookingActions && viewModel.permissions?.canBookGuests == true) {
            state.listGuest.filterIsInstance<GuestData>().forEach { guest ->
                Button(onClick = { BookingBaseViewModel.launchBookingAction(viewModel, guest.id.toInt(), null, 4) }, enabled = !event.loading) {
                    Text(stringResource(R.string.booking_action_book_guest, guest.name))
                }
            }
        }
        // The server's text wins; otherwise the string resource id is resolved, and with neither
        // the message is null. With responseError set but no message, the generic error text
        // shows.
        val message = event.responseErrorMessage ?: event.responseErrorMessageInt?.let { stringResource(it) }
        if (event.responseError || message != null) {
            Text(message ?: stringResource(R.string.booking_error_generic))
            Button(onClick = {
                viewModel.onDismiss()
                viewModel.uiEvent.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383)
            }) {
                Text(stringResource(R.string.booking_action_accept))
            }
        }
    }
}
