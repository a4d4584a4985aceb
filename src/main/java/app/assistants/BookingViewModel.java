/*
 * Drives the booking details screen for one schedule by publishing screen state in uiState and
 * one-shot events in uiEvent. The constructor parses the day, builds the first state and event,
 * starts the initial tasks and sets up the shared BookingHub. User actions usually emit a
 * loading-style event first and then launch a coroutine task in viewModelScope that does the work.
 * Hub errors arrive in onBookingError. userActionPending links the two paths: actions set it,
 * onDismiss clears it, and booking errors reach uiEvent only while it is set.
 */
package app.assistants;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.hub.BookingHub;
import app.hub.HubEventHandler;
import app.icebreaker4.IcebreakerRepository;
import app.common.util.WebUrlsKt;
import util.UrlUtils;
import app.remote.api.ApiService;
import app.remote.api.AssignFavoriteActivitiesRepository;
import app.remote.api.BookActivityRepository;
import app.remote.api.BookingPlacesRepository;
import app.remote.api.CalendarAppRepository;
import app.remote.api.DeleteBookingRepository;
import app.remote.api.DeleteFavoriteActivitiesRepository;
import app.remote.api.FavoriteActivitiesRepository;
import app.remote.api.ValidateAccessRepository;
import app.remote.api.WaitingListRepository;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.zalnerix.common.entities.api.booking.BookingPermissions;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookingViewModel extends BookingBaseViewModel {
    /**
     * PublicAssistantsCollector reads this and yields an empty list of assistants when it is null.
     */
    public MapsAndPlacesBooking placesBooking;
    /**
     * onBookingError cancels and clears this timer for every booking error, even when no event is
     * emitted.
     */
    public CountDownTimer countDownTimer;
    /**
     * connectHub fills this from BookingHub.instance; which branch connectHub takes depends on
     * whether this is still null.
     */
    public BookingHub hubClient;
    /**
     * onBookingError sets this to true for every booking error, whether or not an event is
     * emitted.
     */
    public boolean errorReceived;
    /**
     * Gates booking error events: refresh and setFilterActive set it, refresh(boolean) overrides
     * it, onDismiss clears it, and onBookingError emits only while it is true.
     */
    public boolean userActionPending;
    public boolean bookingInProgress;
    /**
     * The constructor's bookable check reads this and selectedSeat while both are still null, so a
     * numbered-seat schedule in state 1 starts as not bookable.
     */
    public Integer selectedSeatNumber;
    public String selectedSeat;
    public String selectedSeatZone;
    /** The seat (or guest) id picked in the place sheet (GuestIdUpdater); counts as a chosen seat. */
    public String selectedSeatId;
    /** Set when one place of the place filter is chosen (SelectionHandler). */
    public boolean isPlaceSelected;
    public BookingPermissions permissions;
    /**
     * The constructor reads GuestData ids from this raw list, so every element must be a GuestData
     * or the id loop throws ClassCastException.
     */
    public List guests;
    public final IcebreakerRepository icebreakerRepository;
    public final Context context;
    public final FavoriteActivitiesRepository favoriteActivitiesRepository;
    public final DeleteFavoriteActivitiesRepository deleteFavoriteActivitiesRepository;
    public final AssignFavoriteActivitiesRepository assignFavoriteActivitiesRepository;
    public final BookingPlacesRepository bookingPlacesRepository;
    public final DeleteBookingRepository deleteBookingRepository;
    public final BookActivityRepository bookActivityRepository;
    public final WaitingListRepository waitingListRepository;
    public final ValidateAccessRepository validateAccessRepository;
    public final CalendarAppRepository calendarAppRepository;
    public final ApiService guestBookingRepository;
    /**
     * Holds the start of currentDate in the settings time zone, parsed once at construction.
     */
    public final Calendar calendar;
    public Schedule schedule;
    public List publicProfiles;
    public String comment;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    /**
     * Holds only the latest event: each setValue replaces the previous one, and as a StateFlow it
     * does not notify again for a value equal to the current one.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow uiEvent;

    public BookingViewModel(String currentDate, ScheduleDto scheduleDto, BookingPermissions bookingPermissions,
            List listGuest, SettingsRepository settingsRepository, LoginRepository loginRepository,
            CentersRepository centersRepository, IcebreakerRepository icebreakerRepository, Context context,
            FavoriteActivitiesRepository favoriteActivitiesRepository,
            DeleteFavoriteActivitiesRepository deleteFavoriteActivitiesRepository,
            AssignFavoriteActivitiesRepository assignFavoriteActivitiesRepository,
            BookingPlacesRepository bookingPlacesRepository, DeleteBookingRepository deleteBookingRepository,
            BookActivityRepository bookActivityRepository, WaitingListRepository waitingListRepository,
            ValidateAccessRepository validateAccessRepository, CalendarAppRepository calendarAppRepository,
            ApiService guestBookingRepository) {
        super(settingsRepository, loginRepository, centersRepository);
        // Each check throws at once on a null argument, so scheduleDto and bookingPermissions are
        // the only nullable inputs.
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(listGuest, "listGuest");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(favoriteActivitiesRepository, "favoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(deleteFavoriteActivitiesRepository, "deleteFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(assignFavoriteActivitiesRepository, "assignFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(bookingPlacesRepository, "bookingPlacesRepository");
        Intrinsics.checkNotNullParameter(deleteBookingRepository, "deleteBookingRepository");
        Intrinsics.checkNotNullParameter(bookActivityRepository, "bookActivityRepository");
        Intrinsics.checkNotNullParameter(waitingListRepository, "waitingListRepository");
        Intrinsics.checkNotNullParameter(validateAccessRepository, "validateAccessRepository");
        Intrinsics.checkNotNullParameter(calendarAppRepository, "calendarAppRepository");
        Intrinsics.checkNotNullParameter(guestBookingRepository, "guestBookingRepository");
        this.permissions = bookingPermissions;
        this.guests = listGuest;
        this.icebreakerRepository = icebreakerRepository;
        this.context = context;
        this.favoriteActivitiesRepository = favoriteActivitiesRepository;
        this.deleteFavoriteActivitiesRepository = deleteFavoriteActivitiesRepository;
        this.assignFavoriteActivitiesRepository = assignFavoriteActivitiesRepository;
        this.bookingPlacesRepository = bookingPlacesRepository;
        this.deleteBookingRepository = deleteBookingRepository;
        this.bookActivityRepository = bookActivityRepository;
        this.waitingListRepository = waitingListRepository;
        this.validateAccessRepository = validateAccessRepository;
        this.calendarAppRepository = calendarAppRepository;
        this.guestBookingRepository = guestBookingRepository;
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZoneByIana = settingsRepository.getTimeZone().getTimeZoneByIana();
        Intrinsics.checkNotNullParameter(timeZoneByIana, "timeZone");
        // currentDate must follow the pattern yyyy-MM-dd. Setting the settings time zone makes the
        // parsed instant the start of that day in that zone rather than in the device zone.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZoneByIana);
        Date parse;
        try {
            // Text that does not parse throws ParseException, which rethrow passes on unchecked,
            // so construction fails instead of falling back to some other day.
            parse = simpleDateFormat.parse(currentDate);
        } catch (ParseException e) {
            throw rethrow(e);
        }
        Intrinsics.checkNotNull(parse);
        calendar.setTime(parse);
        this.calendar = calendar;
        Schedule schedule;
        // A missing DTO, or one whose toSchedule returns null, falls back to
        // BookingTasksKt.defaultSchedule.
        if (scheduleDto == null || (schedule = scheduleDto.toSchedule()) == null) {
            schedule = BookingTasksKt.defaultSchedule();
        }
        this.schedule = schedule;
        this.publicProfiles = kotlin.collections.EmptyList.INSTANCE;
        this.comment = "";
        List guestList = this.guests;
        // The guests are copied and mapped to their ids, and toSet collapses duplicate ids into
        // one entry for the initial state.
        ArrayList arrayList = new ArrayList<>(guestList);
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (GuestData guestData : (ArrayList<GuestData>) arrayList) {
            arrayList2.add(guestData.getId());
        }
        Set guestIds = kotlin.collections.CollectionsKt.toSet(arrayList2);
        // States 3, 12 and 14 to 18 are bookable. State 1 is bookable unless the schedule uses
        // numbered seats and no seat is chosen. Every other state is not; for example state 13
        // reaches default and gives false.
        int state = this.schedule.getState();
        boolean bookable = true;
        if (state != 1) {
            if (state != 3 && state != 12) {
                switch (state) {
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        break;
                    default:
                        bookable = false;
                        break;
                }
            }
        } else if (this.schedule.isNumberedSeat() && this.selectedSeat == null && this.selectedSeatNumber == null) {
            bookable = false;
        }
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BookingDetailsUiState(schedule, guestList, guestIds, bookable, null, null, null, 240));
        // The first event has every flag false and no message.
        this.uiEvent = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null,
                null, null, null, null, null, 16383));
        // The initial load is launched, then connectHub runs on this thread, then the initial sync
        // is launched. Both tasks live in viewModelScope and are cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadTask(this, null));
        connectHub();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialSyncTask(this, null));
    }

    @Override
    public final void refresh() {
        // Set first, so booking errors arriving from now on reach uiEvent whether or not the hub
        // turns out to be connected.
        this.userActionPending = true;
        BookingHub hub = this.hubClient;
        if (hub != null) {
            hub.connect();
        }
        BookingHub currentHub = this.hubClient;
        // Only the exact upper-case text CONNECTED counts, and a null hub or a null state counts
        // as offline.
        boolean connected = kotlin.text.StringsKt.equals(currentHub != null ? currentHub.connectionState : null, "CONNECTED", false);
        kotlinx.coroutines.flow.MutableStateFlow uiEvent = this.uiEvent;
        // When connected, a loading event is emitted and RefreshTask is launched. When offline, an
        // error event carrying a string resource id is emitted and no task starts.
        if (connected) {
            uiEvent.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null,
                    null, null, null, 16382));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this, null));
        } else {
            uiEvent.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, 2131953217,
                    null, null, null, null, 15743));
        }
    }

    /** A refresh that the user asked for (true) or not (false: later booking errors stay silent). */
    public final void refresh(boolean userAction) {
        refresh();
        // This runs after refresh(), which always sets the flag to true, so the argument decides
        // its final value.
        this.userActionPending = userAction;
    }

    /** The hub whose state the place sheet checks before it loads a place. */
    public final BookingHub getConnectivityObserver() {
        // Returns hubClient, which connectHub fills from BookingHub.instance during construction.
        return this.hubClient;
    }

    /** One place chosen in the place filter: the schedule is read again and the loading event ends. */
    public final void loadPlace(String placeId) {
        // Launches ReloadTask without first emitting a loading event, unlike reload.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(this, null));
    }

    /**
     * A result handed back by the sheet: a failure shows its message (or the generic error), a success reads
     * the schedule again and ends the loading event.
     */
    public final void loadResult(app.result.Result<?> result) {
        // Any result that is not a Failure, null included, goes to the reload branch. A Failure
        // with a null exception emits the error event with no message.
        if (result instanceof app.result.Failure) {
            Throwable exception = ((app.result.Failure<?>) result).exception;
            this.uiEvent.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true,
                    exception != null ? exception.getMessage() : null, null, null, null, null, null, 15999));
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(this, null));
    }

    @Override
    public final String getActivityUrl() {
        String token = loginRepository.preferences.getAccessToken();
        // Integer.parseInt throws NumberFormatException if the stored center id is not a decimal
        // integer.
        int centerId = Integer.parseInt(centersRepository.getCenterId());
        int idActivity = this.schedule.getIdActivity();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Joins the web base URL for this center and token, a string resource and the activity id.
        // For idActivity 42 the result ends in "&idActivity=42".
        return WebUrlsKt.buildWebBaseUrl(centerId, context, token) + context.getString(2131953855) + "&idActivity="
                + idActivity;
    }

    @Override
    public final void startProcessing() {
        // Emits an event with its third constructor argument true and no message, then
        // ProcessingTask does the work.
        BookingDetailsUiEvent event = new BookingDetailsUiEvent(false, null, true, false, false, false, false, false,
                null, null, null, null, null, null, 16379);
        this.uiEvent.setValue(event);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessingTask(this, null));
    }

    @Override
    public final void setFilterActive(boolean active) {
        // Follows the same sequence as refresh(), but the connected branch runs FilterRefreshTask
        // with the requested filter state.
        this.userActionPending = true;
        BookingHub hub = this.hubClient;
        if (hub != null) {
            hub.connect();
        }
        BookingHub currentHub = this.hubClient;
        boolean connected = kotlin.text.StringsKt.equals(currentHub != null ? currentHub.connectionState : null, "CONNECTED", false);
        kotlinx.coroutines.flow.MutableStateFlow uiEvent = this.uiEvent;
        if (connected) {
            uiEvent.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null,
                    null, null, null, 16382));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterRefreshTask(this, active, null));
        } else {
            uiEvent.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, 2131953217,
                    null, null, null, null, 15743));
        }
    }

    @Override
    public final void setFavoriteActive(boolean active) {
        // Only emits an event whose first argument is the given value, the same argument that
        // refresh and reload set while loading. No task starts and the hub is not touched.
        BookingDetailsUiEvent event = new BookingDetailsUiEvent(active, null, false, false, false, false, false, false,
                null, null, null, null, null, null, 16382);
        this.uiEvent.setValue(event);
    }

    @Override
    public final void reload() {
        // Unlike refresh, the hub state is not checked, so ReloadTask is launched even while
        // offline.
        BookingDetailsUiEvent event = new BookingDetailsUiEvent(true, null, false, false, false, false, false, false,
                null, null, null, null, null, null, 16382);
        this.uiEvent.setValue(event);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(this, null));
    }

    /**
     * Works in two passes. With no hubClient, it takes or creates the shared BookingHub.instance,
     * makes this view model its listener and, only for members allowed to book, calls itself once
     * more. With a hubClient whose hubConnection is still null, it connects and then registers
     * handlers for four server events. Once hubConnection exists a call does nothing, so handlers
     * are not added a second time.
     */
    public final void connectHub() {
        BookingHub hub = this.hubClient;
        if (hub != null) {
            if ((hub != null ? hub.hubConnection : null) == null) {
                if (hub != null) {
                    hub.connect();
                }
                BookingHub currentHub = this.hubClient;
                if (currentHub != null) {
                    HubConnection hubConnection = currentHub.hubConnection;
                    if (hubConnection != null) {
                        // Each HubEventHandler gets the hub and an index from 0 to 3, one per
                        // event. The booked, canceled and error events carry a String payload and
                        // onConnectedAsync a JsonObject.
                        hubConnection.on("scheduleBookingBooked", new HubEventHandler(currentHub, 0), String.class);
                        HubConnection hubConnection2 = currentHub.hubConnection;
                        if (hubConnection2 != null) {
                            hubConnection2.on("onConnectedAsync", new HubEventHandler(currentHub, 1),
                                    JsonObject.class);
                        }
                        HubConnection hubConnection3 = currentHub.hubConnection;
                        if (hubConnection3 != null) {
                            hubConnection3.on("scheduleBookingCanceled", new HubEventHandler(currentHub, 2),
                                    String.class);
                        }
                        HubConnection hubConnection4 = currentHub.hubConnection;
                        if (hubConnection4 != null) {
                            hubConnection4.on("scheduleBookingError", new HubEventHandler(currentHub, 3),
                                    String.class);
                        }
                    }
                }
            }
        } else {
            Context context = this.context;
            String url = android.support.v4.media.d_2.l(UrlUtils.getBaseUrl(context, 2131953864),
                    context.getResources().getString(2131952036, centersRepository.getCenterId()));
            String token = loginRepository.preferences.getAccessToken();
            Intrinsics.checkNotNullParameter(url, "url");
            // Only the first call creates the static hub. Later view models reuse it with the url
            // and token it was built with, and each one replaces the previous listener.
            if (BookingHub.instance == null) {
                BookingHub.instance = new BookingHub(url, token);
            }
            BookingHub instance = BookingHub.instance;
            this.hubClient = instance;
            if (instance != null) {
                instance.listener = this;
            }
            // Without booking permission the hub is set up but not connected here, and no handlers
            // are registered.
            if (settingsRepository.getMemberPermission().getCanBook()) {
                // The second call finds hubClient set and goes to the connect branch. It recurses
                // no further, because instance is non-null at this point.
                connectHub();
            }
        }
    }

    @Override
    public final void clearFilters() {
        // Clearing goes through setFilterActive, so it also marks a user action, calls connect and
        // needs a connected hub to run the filter task.
        setFilterActive(false);
    }

    @Override
    public final String getTitle() {
        return this.schedule.getName();
    }

    @Override
    public final void onDismiss() {
        // The dialog of the last event is closed: later booking errors reach uiEvent only after a new user action.
        this.userActionPending = false;
    }

    public final void updateSchedule() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleUpdateTask(this, null));
    }

    /**
     * Stops the countdown timer and sets errorReceived every time, but emits an event only while
     * userActionPending is true. Code 7033 sets the sixth constructor argument, even codes 1120 to
     * 1130 the fifth, and odd codes 1121 to 1131 the fourth. Any other code is decided by
     * actionFee and actionCredits. The message is getMessage(), or getMsg() when that is null.
     */
    public final void onBookingError(BookingException exception) {
        this.errorReceived = true;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
        if (this.userActionPending) {
            BookingDetailsUiEvent event;
            if (exception != null) {
                int code = exception.getCode();
                if (code != 7033) {
                    switch (code) {
                        case 1120:
                        case 1122:
                        case 1124:
                        case 1126:
                        case 1128:
                        case 1130: {
                            String message;
                            event = new BookingDetailsUiEvent(false, null, false, false, true, false, false, false,
                                    (message = exception.getMessage()) == null ? exception.getMsg() : message, null,
                                    null, null, null, null, 16111);
                            break;
                        }
                        case 1121:
                        case 1123:
                        case 1125:
                        case 1127:
                        case 1129:
                        case 1131: {
                            String message;
                            event = new BookingDetailsUiEvent(false, null, false, true, false, false, false, false,
                                    (message = exception.getMessage()) == null ? exception.getMsg() : message, null,
                                    null, null, null, null, 16119);
                            break;
                        }
                        default: {
                            // Both fee and credits present give the same event as the odd codes,
                            // credits alone the same as 7033, and fee alone the same as the even
                            // codes. With neither, a generic error with the message is emitted.
                            // For example, code 500 with only a fee set emits the even-code event.
                            if (exception.getActionFee() != null && exception.getActionCredits() != null) {
                                String message;
                                event = new BookingDetailsUiEvent(false, null, false, true, false, false, false, false,
                                        (message = exception.getMessage()) == null ? exception.getMsg() : message,
                                        null, null, null, null, null, 16119);
                                break;
                            }
                            if (exception.getActionCredits() != null) {
                                String message;
                                event = new BookingDetailsUiEvent(false, null, false, false, false, true, false, false,
                                        (message = exception.getMessage()) == null ? exception.getMsg() : message,
                                        null, null, null, null, null, 16095);
                                break;
                            }
                            if (exception.getActionFee() != null) {
                                String message;
                                event = new BookingDetailsUiEvent(false, null, false, false, true, false, false, false,
                                        (message = exception.getMessage()) == null ? exception.getMsg() : message,
                                        null, null, null, null, null, 16111);
                                break;
                            }
                            String message;
                            event = new BookingDetailsUiEvent(false, null, false, false, false, false, false, true,
                                    (message = exception.getMessage()) == null ? exception.getMsg() : message, null,
                                    null, null, null, null, 15999);
                            break;
                        }
                    }
                } else {
                    String message;
                    event = new BookingDetailsUiEvent(false, null, false, false, false, true, false, false,
                            (message = exception.getMessage()) == null ? exception.getMsg() : message, null, null,
                            null, null, null, 16095);
                }
            } else {
                // A null exception still emits the generic error event, but without any message.
                event = new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, null,
                        null, null, null, null, 15999);
            }
            this.uiEvent.setValue(event);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception leaves as it is. The
        // RuntimeException return type only lets the caller write throw rethrow(e), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
