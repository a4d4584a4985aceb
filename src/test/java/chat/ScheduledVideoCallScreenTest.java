package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.poll.ui.DiaryActivityAdapter;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.home.HomeActivity;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import server.State;

/**
 * A booked video call on ScheduledVideoCallActivity, shown in the time zone of Ana's centre (from
 * the settings the server sends): within ten minutes of its start the button asks the server for
 * the call's room and opens the group call, earlier it only leads back to the events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledVideoCallScreenTest {
    /**
     * Set by open and passed through pause, stop and destroy in tearDown; stays null in tests that
     * never call open.
     */
    private ActivityController<ScheduledVideoCallActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The port comes from the standin.port system property, or 18080 when it is unset.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // reset after start gives each test freshly seeded state, which the following lines then
        // modify.
        StandInServer.reset();
        // The diary's blocking ad and pending poll come first on the diary (diary/DiaryPollFromHomeTest).
        StandInServer.state().ads.clear();
        StandInServer.state().polls.clear();
        // Ana and Luis are booked on Marta's group video call, starting in five minutes.
        StandInServer.state().scheduledCalls.put("70", new State.ScheduledCall("70", "RM-SV70",
                StandInServer.state().chatCategories.get(0).staff().get(0), List.of(1001, 1002), "Nutrition follow-up",
                LocalDateTime.now(ZoneOffset.UTC).plusMinutes(5), 30));
        // login is a suspend function; runBlocking with an empty context waits for it on this
        // thread. The result is cast to a success holding a list of accounts, of which the first
        // is used.
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> accounts = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) accounts.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // Settings are loaded only after the account and centre are saved; the time zone the
        // screen uses comes from them.
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        // Null when the test built no ScheduledVideoCallActivity, as in the diary test, which
        // opens other activities.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Runs callbacks still posted to the main looper after destroy, before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Opens the screen for the seeded call 70.
     */
    private ScheduledVideoCallActivity open(Instant start) {
        return open(start, "70");
    }

    private ScheduledVideoCallActivity open(Instant start, String idScheduleService) {
        // The start instant is formatted in UTC with a literal Z suffix. The tests read back the
        // schedule-service id, the name, the description, the staff name, the duration of 30 and
        // the start.
        BookingAction booking = new BookingAction("7", idScheduleService, null, null, null, "Nutrition follow-up", "Bring your diary",
                BookingActionType.BOOK_APPOINTMENT, null, null, 30, null, null, "Marta Ruiz",
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC")).format(start), 3);
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ScheduledVideoCallActivity.class).putExtra("bookingAction", booking);
        // setup drives the activity to resumed, and the idle afterwards runs work it posted before
        // the views are read.
        controller = Robolectric.buildActivity(ScheduledVideoCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(ScheduledVideoCallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void callStartingSoonShowsItsDetailsAndOpensTheCall() throws Exception {
        // Five minutes ahead is inside the ten-minute window, so the button offers to start the
        // call.
        Instant start = Instant.now().plus(5, ChronoUnit.MINUTES);
        ScheduledVideoCallActivity activity = open(start);
        // The expected text is the start as hours and minutes in Europe/Madrid, the zone that
        // comes from the centre's settings.
        String madridTime = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Madrid")).format(start);

        assertEquals("Next video call", text(activity, R.id.label_view));
        assertEquals("Nutrition follow-up", text(activity, R.id.name_view));
        assertEquals("Bring your diary", text(activity, R.id.description_view));
        assertEquals(madridTime, text(activity, R.id.time_zone_view));
        assertEquals("Marta Ruiz", text(activity, R.id.staff_name_view));
        assertEquals("30 minutes", text(activity, R.id.duration_view));
        assertEquals("Start video call", text(activity, R.id.action_button));

        // The 30-second re-check rebinds the screen on the main thread; no other thread dies.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // The default handler is swapped so an exception on any background thread is recorded
        // instead of lost. It is restored in finally so later tests keep the original.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // Sleeps real time past the 30-second re-check, then idles the looper so whatever the
            // re-check posted gets to run.
            Thread.sleep(31000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // An empty list means no thread died during the re-check, and the unchanged texts show the
        // screen was rebound with the same call.
        assertEquals(List.of(), uncaught);
        assertEquals("Nutrition follow-up", text(activity, R.id.name_view));
        assertEquals("Start video call", text(activity, R.id.action_button));

        // The start button asks the server for the booked call's room; the group call opens with it.
        activity.findViewById(R.id.action_button).performClick();
        // The room is fetched asynchronously, so the started activity is polled for rather than
        // read once.
        Intent next = waitForStart(activity);
        assertEquals("com.zalnerix.chat.ui.activities.VideoCallActivity", next.getComponent().getClassName());
        // A default of true makes the check fail when the extra is missing.
        assertEquals(false, next.getBooleanExtra("isOneToOne", true));
        assertEquals("RM-SV70", next.getStringExtra("roomId"));
        // The token handed on must be one the server issued for room RM-SV70.
        assertEquals("RM-SV70", StandInServer.state().videoTokens.get(next.getStringExtra("roomToken")));
    }

    @Test
    public void anUnknownBookedCallOnlyShowsAnError() throws Exception {
        // Booking id 71 has no scheduled call on the server, so the room request fails.
        ScheduledVideoCallActivity activity = open(Instant.now().plus(5, ChronoUnit.MINUTES), "71");
        activity.findViewById(R.id.action_button).performClick();
        // Waits up to 300 rounds of idle plus 10 ms for a toast, the sign that the failed request
        // has been handled.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.error_generic_toast), ShadowToast.getTextOfLatestToast());
        // A failed request must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theDiaryRowOfTheBookedCallOpensIt() throws Exception {
        // MainActivity built without extras goes on to start HomeActivity; that started intent is
        // reused to build HomeActivity directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = waitForStart(main);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Opens the member's activity section, where the diary list shows the booked call.
        activity.openMenuSection(NavCustomMenuSection.MY_ACTIVITY);
        RecyclerView row = null;
        // Each round forces a measure and layout of the decor view at 1080 by 1920 so the
        // RecyclerView creates its rows, then idles, sleeps 10 ms and searches again. It stops
        // after 500 rounds or when a diary list with rows appears.
        for (int i = 0; i < 500 && (row = diaryRows(activity.getWindow().getDecorView())) == null; i++) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no diary activity row", row);
        // The first row must be the booked call 70, as the assertions on the opened booking show.
        row.getChildAt(0).performClick();
        Intent opened = waitForStart(activity);
        assertEquals(ScheduledVideoCallActivity.class.getName(), opened.getComponent().getClassName());
        BookingAction booking = opened.getParcelableExtra("bookingAction");
        assertEquals("70", booking.getIdScheduleService());
        assertEquals("Nutrition follow-up", booking.getName());
    }

    /** The diary's activity list (DiaryActivityAdapter) once its rows are laid out. */
    private static RecyclerView diaryRows(View view) {
        // Depth-first search of the view tree. A RecyclerView counts only when its adapter is a
        // DiaryActivityAdapter and it already has child rows, so a list not yet filled keeps the
        // caller polling.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof DiaryActivityAdapter
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = diaryRows(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Neither this view nor any of its descendants matched.
        return null;
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms between tries, so about
     * three seconds. getNextStartedActivity removes the intent it returns, and the method returns
     * null if nothing started.
     */
    private static Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return next;
    }

    @Test
    public void laterCallOnlyLeadsBackToTheEvents() {
        // Two days ahead is outside the ten-minute window, so the button only reads Back.
        ScheduledVideoCallActivity activity = open(Instant.now().plus(2, ChronoUnit.DAYS));
        assertEquals("Back", text(activity, R.id.action_button));
        activity.findViewById(R.id.action_button).performClick();
        // Read without waiting: going back starts HomeActivity directly on the click, with no
        // server round trip.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("HomeActivity"));
    }
}
