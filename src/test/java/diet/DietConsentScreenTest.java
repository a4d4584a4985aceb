package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.diet.ui.activities.DietActivity;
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
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * Luis, who has neither the diet's consent nor a diet, opens the diet asking for the consent
 * (DietActivity with requestLOPD, as the home's diet card does): DietLOPDFragment shows the consent;
 * accepting stores it on the server, and with no diet yet he goes on to generate one. Declining
 * closes the diet.
 */
@RunWith(RobolectricTestRunner.class)
public class DietConsentScreenTest {
    private ActivityController<DietActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // The login returns several accounts; the loop saves only the one whose user id is 1002.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("luis@example.com", "Lift5678", c));
        for (Object account : (List<?>) ((SuccessResult<?>) result).data) {
            if (((Account) account).getIdUser() == 1002) {
                login.saveAccount((Account) account);
            }
        }
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded before the activity is built, so the diet screens start with them
        // already stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, true, true));
        controller = Robolectric.buildActivity(DietActivity.class, intent).setup();
        // Idling lets the nav host settle on its start destination before the tests read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Moves the activity through pause, stop and destroy in lifecycle order before the server
        // is stopped.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void acceptingStoresTheConsentAndLeadsToGeneratingADiet() throws Exception {
        DietActivity activity = controller.get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.dietLOPDFragment, nav.getCurrentDestination().getId());
        assertTrue(((TextView) activity.findViewById(R.id.lopd_text)).getText().toString().contains("terms and conditions"));

        activity.findViewById(R.id.lopd_button_one).performClick();
        // Navigation happens only after the consent call returns, hence the wait.
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.generateDietFragment);
        // The server records consent as a set of member ids.
        assertTrue(StandInServer.state().dietLOPD.contains(1002));
    }

    @Test
    public void decliningClosesTheDiet() {
        DietActivity activity = controller.get();
        activity.findViewById(R.id.lopd_button_two).performClick();
        // Checked right after the click without idling, so the click itself calls finish.
        assertTrue(activity.isFinishing());
        // Declining sends nothing, so 1002 stays out of the server's consent set.
        assertFalse(StandInServer.state().dietLOPD.contains(1002));
    }
}
