package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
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
import server.StandInServer;

/**
 * A booked video call on ScheduledVideoCallActivity, shown in the time zone of Ana's centre (from
 * the settings the server sends): within ten minutes of its start the button opens the call,
 * earlier it only leads back to the events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledVideoCallScreenTest {
    private ActivityController<ScheduledVideoCallActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> accounts = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount(((List<Account>) accounts.data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private ScheduledVideoCallActivity open(Instant start) {
        BookingAction booking = new BookingAction("7", "70", null, null, null, "Nutrition follow-up", "Bring your diary",
                BookingActionType.BOOK_APPOINTMENT, null, null, 30, null, null, "Marta Ruiz",
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC")).format(start), 3);
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ScheduledVideoCallActivity.class).putExtra("bookingAction", booking);
        controller = Robolectric.buildActivity(ScheduledVideoCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(ScheduledVideoCallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void callStartingSoonShowsItsDetailsAndOpensTheCall() {
        Instant start = Instant.now().plus(5, ChronoUnit.MINUTES);
        ScheduledVideoCallActivity activity = open(start);
        String madridTime = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Madrid")).format(start);

        assertEquals("Next video call", text(activity, R.id.label_view));
        assertEquals("Nutrition follow-up", text(activity, R.id.name_view));
        assertEquals("Bring your diary", text(activity, R.id.description_view));
        assertEquals(madridTime, text(activity, R.id.time_zone_view));
        assertEquals("Marta Ruiz", text(activity, R.id.staff_name_view));
        assertEquals("30 minutes", text(activity, R.id.duration_view));
        assertEquals("Start video call", text(activity, R.id.action_button));

        activity.findViewById(R.id.action_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zalnerix.chat.ui.activities.VideoCallActivity", next.getComponent().getClassName());
        assertEquals("Nutrition follow-up", ((BookingAction) next.getParcelableExtra("bookingAction")).getName());
    }

    @Test
    public void laterCallOnlyLeadsBackToTheEvents() {
        ScheduledVideoCallActivity activity = open(Instant.now().plus(2, ChronoUnit.DAYS));
        assertEquals("Back", text(activity, R.id.action_button));
        activity.findViewById(R.id.action_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("HomeActivity"));
    }
}
