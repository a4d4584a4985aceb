package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.health.ui.activities.WeightHistoryActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import ui.home.HomeTabContentKt;

/** Home's body composition history button (HOME action BODY_COMPOSITION_HISTORY) opens her weight history. */
@RunWith(RobolectricTestRunner.class)
public class WeightHistoryScreenTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Uses the same bounded poll as the other weight tests: up to 500 rounds of idling the main
     * looper and sleeping 10 ms, followed by a "timed out" assertion.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Saves the first account the login returns, whatever its id. The result is cast without a
        // check, so a failed login throws a ClassCastException.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    /**
     * homeActionIntent builds the intent for the given home action, and setup() creates, starts
     * and resumes the activity with it.
     */
    private static WeightHistoryActivity openFromHome() {
        return Robolectric.buildActivity(WeightHistoryActivity.class,
                HomeTabContentKt.homeActionIntent(RuntimeEnvironment.getApplication(), HomeActions.BODY_COMPOSITION_HISTORY)).setup().get();
    }

    @Test
    public void theHistoryButtonListsHerWeighingsNewestFirst() throws Exception {
        WeightHistoryActivity activity = openFromHome();
        ListView list = activity.findViewById(R.id.weight_history_list);
        // The adapter's items are whole display strings, so the checks below compare text and not
        // weighing objects.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // her weighing of two days ago at 09:05 UTC, shown in her centre's zone
        String shown = LocalDate.now().minusDays(2).atTime(9, 5).atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.of("Europe/Madrid")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
        // The expected label is the date and time as dd/MM/yyyy HH:mm, then three spaces, then the
        // weight with " kg". For example, 09:05 UTC shows as 11:05 in Madrid during summer time
        // and as 10:05 in winter. It is built from LocalDate.now(), so the expected string changes
        // with the day the test runs.
        assertEquals(shown + "   63.9 kg", list.getAdapter().getItem(0));
        // Only the weight suffix of the second entry is checked, so its date is left free.
        assertTrue(String.valueOf(list.getAdapter().getItem(1)).endsWith("64.8 kg"));
    }

    /** Her history can not be loaded (the server is down): the screen closes. */
    @Test
    public void aFailedLoadClosesTheScreen() throws Exception {
        // The server is stopped before the activity is built, so the activity's first load already
        // finds nothing listening.
        StandInServer.stop();
        WeightHistoryActivity activity = openFromHome();
        // isFinishing turns true once the activity calls finish(). Idling lets the failed load's
        // callback reach the main thread.
        idleUntil(activity::isFinishing);
    }
}
