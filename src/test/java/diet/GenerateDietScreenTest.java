/*
 * Checks the diet generation form of `DietActivity` against `StandInServer`. `setUp` gives member
 * 1002 the diet consent on the server, logs him in with `runBlocking` on the test thread, saves
 * his account and loads his settings. The form prefills its fields from those settings. Each test
 * opens the activity with a `dietDay` extra and idles the main looper once before reading the
 * fields. The tests cover the prefilled values, a successful generation that navigates on and
 * stores the diet, an empty birthdate, and the range checks that keep the button disabled.
 */
package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.diet.ui.activities.DietActivity;
import java.time.LocalDate;
import java.time.Period;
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
import server.StandInServer;

/**
 * Luis, who accepted the diet consent, opens DietActivity to generate a diet: GenerateDietFragment
 * prefills his stored data, he enters his weight and the server generates the diet from the form.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateDietScreenTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // The consent is added before login; without it the server refuses generation, as the
        // no-consent case in `DietTest` shows with code 6006.
        StandInServer.state().dietLOPD.add(1002);
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // The call blocks the test thread until login returns; the cast fails if the result is not
        // a `SuccessResult`.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("luis@example.com", "Lift5678", c));
        for (Object account : (List<?>) ((SuccessResult<?>) result).data) {
            if (((Account) account).getIdUser() == 1002) {
                login.saveAccount((Account) account);
            }
        }
        // The form's prefilled gender, birthdate, height and goal come from what `loadSettings`
        // fetches here, so changing the server's member later requires a second load.
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
    }

    @After
    public void tearDown() {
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
    public void theFormPrefilledFromTheSettingsGeneratesTheDiet() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, false, true));
        DietActivity activity = Robolectric.buildActivity(DietActivity.class, intent).setup().get();
        // One idle lets the fragment prefill the form before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Man", ((TextView) activity.findViewById(R.id.gender_edit_text)).getText().toString());
        // The stored birthdate is shown as day/month/year.
        assertEquals("30/09/1985", ((TextView) activity.findViewById(R.id.birthdate_edit_text)).getText().toString());
        assertEquals("181", ((TextView) activity.findViewById(R.id.et_diet_generate_height_internacional_information)).getText().toString());
        assertEquals("Gain weight", ((TextView) activity.findViewById(R.id.workout_goal_edit_text)).getText().toString());
        View generate = activity.findViewById(R.id.generate_diet_btn);
        // The prefilled data lacks a weight, so the button stays disabled.
        assertTrue(!generate.isEnabled());

        ((EditText) activity.findViewById(R.id.et_diet_generate_weight)).setText("82.5");
        // No idle is needed: entering the weight re-validates the form at once and enables the
        // button.
        assertTrue(generate.isEnabled());
        generate.performClick();

        // GenerateDietObserver goes on to the generated diet.
        idleUntil(() -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.dietFragment);
        // Mifflin-St Jeor for 181 cm, 82.5 kg, a man, sedentary (1.2), plus 300 to gain weight.
        int age = Period.between(LocalDate.of(1985, 9, 30), LocalDate.now()).getYears();
        // Worked example at age 40: 825 + 1131.25 − 200 + 5 = 1761.25, times 1.2 gives 2113.5,
        // which rounds to 2114, plus 300 gives 2414. The age is counted in whole years from today,
        // so the expected value drops by one year's worth before each 30 September.
        assertEquals(Math.round((10 * 82.5 + 6.25 * 181 - 5 * age + 5) * 1.2) + 300, StandInServer.state().diets.get(1002).kcalsObjetive);
    }

    @Test
    public void withNoStoredBirthdateTheFormOpensWithTheFieldEmpty() throws Exception {
        // Clears the birthdate of the first member found by that email, then reloads the settings,
        // because `setUp` already loaded the old value.
        StandInServer.state().membersByEmail("luis@example.com").get(0).birthdate = null;
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, false, true));
        DietActivity activity = Robolectric.buildActivity(DietActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Man", ((TextView) activity.findViewById(R.id.gender_edit_text)).getText().toString());
        // With no stored birthdate the field is left as an empty string rather than any formatted
        // value.
        assertEquals("", ((TextView) activity.findViewById(R.id.birthdate_edit_text)).getText().toString());
    }

    @Test
    public void outOfRangeWeightOrHeightKeepsTheButtonOff() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, false, true));
        DietActivity activity = Robolectric.buildActivity(DietActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View generate = activity.findViewById(R.id.generate_diet_btn);

        ((EditText) activity.findViewById(R.id.et_diet_generate_weight)).setText("350");
        // A weight of 350 is above 300, so the weight layout shows the range error and the button
        // stays disabled.
        assertEquals("Enter a weight between 30 and 300",
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.weight_layout)).getError()));
        assertFalse(generate.isEnabled());

        ((EditText) activity.findViewById(R.id.et_diet_generate_weight)).setText("82.5");
        ((EditText) activity.findViewById(R.id.et_diet_generate_height_internacional_information)).setText("320");
        // The weight is set back to a valid 82.5 first, so only the height of 320 is at fault
        // here.
        assertEquals("Enter a valid height",
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.height_layout)).getError()));
        assertFalse(generate.isEnabled());
    }
}
