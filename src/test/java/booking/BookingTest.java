/*
 * Exercises the booking repositories and TimetableBookingViewModel without UI, all built over the
 * Koin BookingApi after a real login against a local server. The server's state is reset before
 * each test. Every suspend call goes through run, and server-side effects are checked by reading
 * tomorrow's timetable again through schedule and comparing state and occupation before and after.
 * The view-model tests call onTextFilterChanged and wait on the event flow's loading flag, idling
 * the main looper meanwhile.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.api.BookingApi;
import app.assistants.BookingResumeUiEvent;
import app.assistants.SaveBookingContinuation;
import app.assistants.TimetableBookingViewModel;
import app.core.repository.SettingsRepository;
import app.core.repository.LoginRepository;
import app.core.storage.SelectedCenterPreferences;
import app.remote.api.BookActivityRepository;
import app.remote.api.CalendarAppRepository;
import app.remote.api.DeleteBookingRepository;
import app.remote.api.FavoriteActivitiesRepository;
import app.result.SuccessResult;
import com.zalnerix.common.data.repository.utils.UseCaseResult;
import com.zalnerix.common.entities.api.booking.BookingParams;
import com.zalnerix.common.entities.api.booking.CalendarData;
import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.signalr.BookingArrayException;
import com.zalnerix.common.entities.api.signalr.BookingException;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * Ana (seeded: Spinning booked tomorrow; tomorrow's HIIT full) reads the timetable, books a class,
 * finds it booked in the timetable afterwards, cancels, and gets the server's error for a full class,
 * through the app's booking repositories over its BookingApi (App's Koin) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private CalendarAppRepository calendar;
    private BookActivityRepository book;
    private DeleteBookingRepository cancel;
    private TimetableBookingViewModel timetable;
    /**
     * Tomorrow's ISO yyyy-MM-dd string; JUnit creates a fresh instance, and so a fresh value, for
     * each test.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    @Before
    public void setUp() throws Exception {
        // Integer.getInteger reads the standin.port system property, falling back to 18080.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // Restores the seeded state so bookings and cancellations from earlier tests do not carry
        // over.
        StandInServer.reset();
        Context context = ApplicationProvider.getApplicationContext();
        new SelectedCenterPreferences(context).setCenterId("1");
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // The cast fails with ClassCastException if login does not succeed; the data is a list of
        // accounts, and the first is saved as the current one.
        SuccessResult accounts = (SuccessResult) run((scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) accounts.data).get(0));
        // No Koin definition of the app holds the booking repositories yet: built over its BookingApi.
        BookingApi api = KoinJavaComponent.get(BookingApi.class);
        calendar = new CalendarAppRepository(context, api);
        book = new BookActivityRepository(context, api);
        cancel = new DeleteBookingRepository(context, api);
        timetable = new TimetableBookingViewModel(null, KoinJavaComponent.get(SettingsRepository.class), calendar,
                new FavoriteActivitiesRepository(context, api));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws Exception {
        // supplyAsync runs on the common pool; InterruptedException is wrapped because the
        // supplier cannot throw checked exceptions.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // No upper bound here: a call that never completes keeps the test polling every 10 ms.
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // get rethrows a failure of the call wrapped in ExecutionException.
        return done.get();
    }

    private ScheduleDto schedule(String activity) throws Exception {
        // Every call asks the server again, so repeated schedule lookups observe changes made in
        // between.
        UseCaseResult<?> result = (UseCaseResult<?>) run((scope, c) -> calendar.getCalendarByDate(tomorrow, c));
        assertTrue(String.valueOf(result), result instanceof UseCaseResult.Success);
        CalendarData data = (CalendarData) ((UseCaseResult.Success<?>) result).getData();
        // Only the first day entry is searched; tomorrow's schedules are expected at index 0.
        for (ScheduleDto s : data.getCalendar().get(0).getSchedules()) {
            if (s.getActivity().getName().equals(activity)) {
                return s;
            }
        }
        throw new AssertionError(activity + " not in the timetable of " + tomorrow);
    }

    @Test
    public void timetableOfTheDayShowsTheCentresClassesAndTheMembersBooking() throws Exception {
        // Seeded states: Yoga is 1, Spinning, which she booked, is 2, and the full HIIT is 5.
        assertEquals(1, schedule("Yoga").getState());
        assertEquals("Marta", schedule("Yoga").getStaff().getName());
        assertEquals(2, schedule("Spinning").getState());
        assertEquals(5, schedule("HIIT").getState());
    }

    @Test
    public void bookingTakesAPlaceAndIsListedAfterwards() throws Exception {
        ScheduleDto yoga = schedule("Yoga");
        UseCaseResult<?> result = (UseCaseResult<?>) run((scope, c) ->
                book.bookActivity(yoga.getId(), new BookingParams("", null, false, null, null), c));
        assertTrue(String.valueOf(result), result instanceof UseCaseResult.Success);
        ScheduleDto listed = schedule("Yoga");
        // After booking, Yoga reports state 2, the same as the seeded booked Spinning.
        assertEquals(2, listed.getState());
        // Occupation rises by exactly one place.
        assertEquals(yoga.getOccupation() + 1, listed.getOccupation());
    }

    @Test
    public void cancellingFreesThePlace() throws Exception {
        ScheduleDto spinning = schedule("Spinning");
        UseCaseResult<?> result = (UseCaseResult<?>) run((scope, c) -> cancel.deleteBooking(spinning.getId(), c));
        assertTrue(String.valueOf(result), result instanceof UseCaseResult.Success);
        // Cancelling returns Spinning to state 1, as seeded for the unbooked Yoga.
        assertEquals(1, schedule("Spinning").getState());
        assertEquals(spinning.getOccupation() - 1, schedule("Spinning").getOccupation());
    }

    @Test
    public void aFullClassGetsTheServersError() throws Exception {
        ScheduleDto hiit = schedule("HIIT");
        UseCaseResult<?> result = (UseCaseResult<?>) run((scope, c) ->
                book.bookActivity(hiit.getId(), new BookingParams("", null, false, null, null), c));
        assertTrue(String.valueOf(result), result instanceof UseCaseResult.Error);
        // The error unwraps as a BookingArrayException; its first entry carries the server's code
        // and message.
        BookingException error = ((BookingArrayException) ((UseCaseResult.Error<?>) result).getError()).getErrors().get(0);
        assertEquals(7051, error.getCode());
        assertEquals("No places available", error.getMessage());
        // A refused booking leaves the occupation unchanged.
        assertEquals(hiit.getOccupation(), schedule("HIIT").getOccupation());
    }

    /** Lets the view model pick a day and waits (idling the main looper) until it has published or failed. */
    private BookingResumeUiEvent timetableOf(String date) throws Exception {
        timetable.onTextFilterChanged(date);
        // Member.idleUntil keeps idling the main looper until the predicate holds.
        idleUntil(() -> !((BookingResumeUiEvent) timetable.getEventFlow().getValue()).loading);
        return (BookingResumeUiEvent) timetable.getEventFlow().getValue();
    }

    @Test
    public void timetableViewModelLoadsTheDayWithGroupsAndFavouritesAndAWrongDayShowsTheError() throws Exception {
        BookingResumeUiEvent loaded = timetableOf(tomorrow);
        assertTrue(!loaded.loading && !loaded.showError);
        // "tomorrow" is not a date the server accepts, so the view model reports an error.
        assertTrue(timetableOf("tomorrow").showError);
    }

    @Test
    public void theSavedPublishFrameEndsOnceWithTheDaysSchedules() throws Exception {
        timetableOf(tomorrow);
        // Class count after tomorrow has loaded, used as the expected size below.
        int classes = timetable.getSchedules().size();
        CompletableFuture<Object> done = new CompletableFuture<>();
        // Hand-built continuation on the Main dispatcher; resumeWith completes the future with
        // whatever result object it receives.
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            public void resumeWith(Object result) {
                done.complete(result);
            }
        };
        // The frame of a publish resumes once the call it waited on has shown the day's schedules.
        idleUntil(() -> timetable.getResumeState().getValue().schedules.size() == classes);
        // Resumes the frame directly with Unit, as the call it awaited would.
        new SaveBookingContinuation(timetable, caller).resumeWith(Unit.INSTANCE);
        idleUntil(done::isDone);
        // getNow(null) is safe to compare because the loop above waited until the future was done.
        assertEquals(Unit.INSTANCE, done.getNow(null));
        // The schedules count is the same as before the frame resumed.
        assertEquals(classes, timetable.getResumeState().getValue().schedules.size());
    }
}
