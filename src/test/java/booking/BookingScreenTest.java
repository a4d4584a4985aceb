/*
 * Runs BookingActivity under Robolectric against a server that setUp starts and logs into with a
 * centre. Each test opens the screen with a TimetableBookingAction for tomorrow at noon UTC and an
 * optional schedule id. Tests find Compose nodes by label prefix, call their OnClick actions and
 * wait through Member.waitFor for text to appear. Some tests change the server's slot state
 * directly between steps, as if other members had booked. tearDown winds the controller through
 * pause, stop and destroy before stopping the server, so each test must call open first.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.root;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.unit.DensityKt;
import androidx.lifecycle.ViewModelKt;
import app.assistants.BookingViewModel;
import app.hub.BookingHub;
import app.icebreaker.EventHandler;
import app.icebreaker.SpecificPlace;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.booking.ui.activities.BookingActivity;
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction;
import java.time.LocalDate;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import start.Member;

/**
 * Ana's booking screen (BookingActivity, as the home's OpenBooking action and the centre's booking tab open it):
 * tomorrow's timetable, a class's booking, its cancellation, a booking for her guest, and the server's message
 * when the class filled up before she booked.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingScreenTest {
    /**
     * Server slot ids for tomorrow's Yoga and Spinning, matched by the filters on
     * StandInServer.state().slots below.
     */
    private static final int YOGA_TOMORROW = 103, SPINNING_TOMORROW = 104;
    /**
     * Assigned only by open; tearDown dereferences it.
     */
    private ActivityController<BookingActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Opens the booking screen on tomorrow's timetable, at one of its classes when idSchedule is not -1. */
    private void open(int idSchedule) {
        // The time string is LocalDate's ISO date for tomorrow followed by "T12:00:00Z".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BookingActivity.class)
                .putExtra("bookingActionData", new TimetableBookingAction(idSchedule, LocalDate.now().plusDays(1) + "T12:00:00Z"));
        controller = Robolectric.buildActivity(BookingActivity.class, intent).setup();
    }

    /**
     * Returns the whole screen text so callers can make further checks on the same snapshot.
     */
    private String waitFor(String text) throws InterruptedException {
        String screen = Member.waitFor(controller.get(), text);
        assertTrue(screen, screen.contains(text));
        return screen;
    }

    private void tap(String label) {
        // Unlike the calendar test's tap, this does not idle afterwards; callers wait with
        // waitFor.
        SemanticsNode node = clickableStartingWith(root(controller.get()), label);
        assertNotNull(label + " in " + text(root(controller.get())), node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void aClassOfTheTimetableIsBookedAndTakesAPlace() throws Exception {
        open(-1);
        String timetable = waitFor("HIIT");
        // This exact run of lines ties the class's name, time and occupancy together on screen.
        assertTrue(timetable, timetable.contains("Yoga\n09:00 - 10:00\n0 / 12 places\n"));
        tap("Yoga");
        // The trailing newline keeps "Booked" and "Book for Pablo" from satisfying the wait for
        // the plain Book button.
        waitFor("Book\n");
        tap("Book");
        String booked = waitFor("Booked");
        assertTrue(booked, booked.contains("1 / 12 places"));
        assertTrue(booked, booked.contains("Cancel booking"));
    }

    @Test
    public void withArabicDigitsAClassOfTheTimetableIsBookedAndTakesAPlace() throws Exception {
        // The default locale is saved and restored in finally so later tests do not inherit
        // Arabic; the same "1 / 12 places" is expected, so counts must not render in locale
        // digits.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            open(-1);
            waitFor("HIIT");
            tap("Yoga");
            waitFor("Book\n");
            tap("Book");
            String booked = waitFor("Booked");
            assertTrue(booked, booked.contains("1 / 12 places"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void cancellingABookingFreesThePlace() throws Exception {
        // Spinning is already booked by the member, so the screen opens showing the cancel action.
        open(SPINNING_TOMORROW);
        waitFor("Cancel booking");
        tap("Cancel booking");
        String screen = waitFor("Book\n");
        assertTrue(screen, screen.contains("0 / 20 places") && !screen.contains("Booked"));
    }

    @Test
    public void aGuestTakesAPlaceOfTheirOwn() throws Exception {
        open(YOGA_TOMORROW);
        waitFor("Book for Pablo");
        // The guest's booking takes a place while the member's own button stays Book.
        tap("Book for Pablo");
        String screen = waitFor("1 / 12 places");
        assertTrue(screen, screen.contains("Book\n") && !screen.contains("Booked"));
    }

    @Test
    public void aClassThatFilledUpMeanwhileShowsTheServersMessage() throws Exception {
        open(YOGA_TOMORROW);
        waitFor("Book\n");
        // Adds the twelve ids 2001 to 2012 to the class's bookedBy after the screen has loaded,
        // filling all 12 places while the screen still offers booking.
        for (int member = 2001; member <= 2012; member++) {
            StandInServer.state().slots.stream().filter(s -> s.id == YOGA_TOMORROW).findFirst().get().bookedBy.add(member);
        }
        tap("Book");
        String screen = waitFor("No places available");
        assertTrue(screen, !screen.contains("Booked"));
        screen = waitFor("12 / 12 places"); // the details show the places as they are now
        assertTrue(screen, screen.contains("No places available"));
    }

    /** A class the day no longer has (ScheduleResultCallback gets no schedule): the error toast, and the timetable stays. */
    @Test
    public void aClassTheDayNoLongerHasShowsTheErrorToast() throws Exception {
        // No slot has id 999, so the requested class is not found for that day.
        open(999);
        waitFor("HIIT");
        // Polls for up to about 5 s until some toast has been shown.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Compares with the string resource that the raw id names, resolved through the activity.
        assertEquals(controller.get().getString(2131952892), ShadowToast.getTextOfLatestToast());
        assertTrue(text(root(controller.get())).contains("Yoga"));
    }

    /**
     * A place picked in the booking's place sheet (EventHandler, kind 0) reaches the class's booking view model
     * (the hub's listener): the place counts as chosen and the class is read again from the server (a place
     * taken meanwhile shows), and the loading ends.
     */
    @Test
    public void aPlacePickedInThePlaceSheetReadsTheClassAgain() throws Exception {
        open(YOGA_TOMORROW);
        waitFor("0 / 12 places");
        // One more server-side booking before the pick, so "1 / 12 places" can only appear if the
        // class is read again.
        StandInServer.state().slots.stream().filter(s -> s.id == YOGA_TOMORROW).findFirst().get().bookedBy.add(2001);
        // The hub's listener is the booking view model of the screen just opened.
        BookingViewModel booking = BookingHub.instance.listener;
        // The sheet is built directly with density 1, starting hidden, and its confirm callback
        // accepts every value.
        SheetState sheet = new SheetState(true, DensityKt.Density(1f, 1f), SheetValue.Hidden, value -> true, false);
        // Invokes the handler with kind 0 and place "1", as a pick in the sheet would.
        new EventHandler(ViewModelKt.getViewModelScope(booking), sheet, booking, 0).invoke(new SpecificPlace("1"));
        waitFor("1 / 12 places");
        assertTrue(booking.isPlaceSelected);
        // Polls until the event's text no longer shows loading=true; the assertion then checks the
        // loading field itself.
        for (int i = 0; i < 500 && booking.uiEvent.getValue().toString().contains("loading=true"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(booking.uiEvent.getValue().toString(), !((app.assistants.BookingDetailsUiEvent) booking.uiEvent.getValue()).loading);
    }
}
