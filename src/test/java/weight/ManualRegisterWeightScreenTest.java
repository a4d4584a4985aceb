/*
 * Robolectric tests of the manual weighing screen: saving typed values, showing the stored height
 * in feet and inches, the date picker, the back button, and refusing values out of range. setUp
 * pins the default time zone, starts and resets the server, logs in, saves only account 1001 and
 * loads settings, all through Koin-provided repositories; tearDown stops the server and restores
 * the zone. Saving finishes after the click returns, so tests call idleUntil to run looper work
 * until the server's list of weighings reaches the expected size. Member 1001 starts with two
 * weighings, which sets the counts and the index checked.
 */
package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.SettingsPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity;
import java.util.List;
import java.util.TimeZone;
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
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/**
 * Ana enters a weighing by hand on ManualRegisterWeightActivity: the screen sends it through
 * ManualRegisterWeightViewModel (from the app's Koin) to the server, which keeps it as her latest
 * weight; the screen's range checks keep a weight out of range from being sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualRegisterWeightScreenTest {

    /**
     * Captured when the test instance is built, before setUp changes the default, so tearDown can
     * restore the zone that other tests run in.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The member's device is in the centre's time zone: the screen dates the weighing in that
        // zone and checks "not in the future" in the device's (near midnight UTC they differ).
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        // The port is 18080 when the standin.port property is unset; reset clears state left by
        // earlier tests.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // The session the app keeps after login, through its LoginRepository and SettingsRepository (App's Koin).
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking runs the suspend login from Java, passing the continuation the Kotlin
        // function takes last.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Only the account with user id 1001 is saved, the member whose weighings the tests read;
        // if none matched, no account would be saved.
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Loading settings stores the 168 cm height and the regional configuration the screen
        // reads when it opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // Restores the zone captured before setUp, so the Europe/Madrid default does not leak into
        // later tests.
        TimeZone.setDefault(deviceZone);
    }

    /**
     * Polls up to 500 times, running looper work and sleeping 10 ms each time, about 5 seconds,
     * then asserts once more so a timeout fails with a message.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Counts member 1001's weighings on the server; there are 2 before any save, as the
     * out-of-range test asserts.
     */
    private static int weighings() {
        return StandInServer.state().member(1001).weighings.size();
    }

    @Test
    public void enteredWeightIsStoredAsTheLatestWeighing() throws Exception {
        ManualRegisterWeightActivity activity = Robolectric.buildActivity(ManualRegisterWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText height = activity.findViewById(R.id.et_height_internacional_information);
        assertEquals("168", height.getText().toString()); // Ana's height from her settings
        ((EditText) activity.findViewById(R.id.et_health_weight_information)).setText("62,4");
        ((EditText) activity.findViewById(R.id.et_health_percentage_grease_information)).setText("24.5");
        // The comma in "62,4" is read as a decimal separator, since the server keeps 62.4.
        assertTrue(activity.findViewById(R.id.btn_health_save).isEnabled());
        activity.findViewById(R.id.btn_health_save).performClick();

        // Waits for a third weighing; index 2 is the new one, since the list held two before.
        idleUntil(() -> weighings() == 3);
        var latest = StandInServer.state().member(1001).weighings.get(2);
        assertEquals(62.4, latest.weight(), 0.001);
        assertEquals(24.5, latest.fat(), 0.001);
        // No value is typed into the imc field, so the stored 22.1 is produced from the values
        // that were entered.
        assertEquals(22.1, latest.imc(), 0.001);
    }

    /** With imperial units her stored height (168 cm, 5.51 ft) fills the feet and inches fields. */
    @Test
    public void herHeightIsPrefilledInFeetAndInches() throws Exception {
        // Edits the regional JSON by plain text replacement; if the stored text lacks exactly
        // "centimetersText":"cm", nothing changes and the feet check fails.
        SettingsPreferences preferences = ((SettingsRepository) KoinJavaComponent.get(SettingsRepository.class)).settingsPreferences;
        String regional = preferences.prefs.getString(preferences.regionalConfigurationKey, "");
        preferences.prefs.edit().putString(preferences.regionalConfigurationKey,
                regional.replace("\"centimetersText\":\"cm\"", "\"centimetersText\":\"in\"")).commit();
        // Built after the edit, so the screen reads inches as the height unit.
        ManualRegisterWeightActivity activity = Robolectric.buildActivity(ManualRegisterWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 168 cm is 5.51 ft: the whole 5 goes in the feet field and the remaining 0.51 ft, about 6
        // inches, in the inches field.
        assertEquals("5", ((EditText) activity.findViewById(R.id.et_health_height_feet_information)).getText().toString());
        assertEquals("6", ((EditText) activity.findViewById(R.id.et_health_height_inches_information)).getText().toString());
    }

    /** The date field opens the picker on the date it shows (ManualWeightClickListener); the chosen date is written back; back closes the screen. */
    @Test
    public void theDatePickerOpensOnTheFieldsDateAndBackCloses() throws Exception {
        ManualRegisterWeightActivity activity = Robolectric.buildActivity(ManualRegisterWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText date = activity.findViewById(R.id.et_health_date_information);
        // Uses the date pattern from the regional configuration, so the text written here is what
        // the screen parses when it opens the picker.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(
                ((SettingsRepository) KoinJavaComponent.get(SettingsRepository.class)).getRegionalConfiguration().getDate(), java.util.Locale.getDefault());
        // GregorianCalendar months are zero-based, so month 1 is February, and the picker is
        // expected at month 1, day 3.
        date.setText(format.format(new java.util.GregorianCalendar(2025, 1, 3).getTime()));
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2025, picker.getDatePicker().getYear());
        assertEquals(1, picker.getDatePicker().getMonth());
        assertEquals(3, picker.getDatePicker().getDayOfMonth());
        // Moves the picker to month 0, day 20; the positive button then writes that date back into
        // the field.
        picker.updateDate(2025, 0, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(format.format(new java.util.GregorianCalendar(2025, 0, 20).getTime()), date.getText().toString());

        activity.findViewById(R.id.btn_back).performClick();
        // isFinishing shows that back called finish, without the activity having to be destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outOfRangeValuesAreMarkedAndNotSent() throws Exception {
        ManualRegisterWeightActivity activity = Robolectric.buildActivity(ManualRegisterWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_health_weight_information)).setText("450");
        ((EditText) activity.findViewById(R.id.et_health_imc_information)).setText("5");
        activity.findViewById(R.id.btn_health_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a value between 20 and 300",
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.til_health_weight_information)).getError()));
        assertTrue(((TextInputLayout) activity.findViewById(R.id.til_health_imc_information)).getError() != null);
        // The fat field is left empty and must show no error.
        assertNull(((TextInputLayout) activity.findViewById(R.id.til_health_percentage_grease_information)).getError());
        // When nothing is sent there is nothing to poll for, so a fixed 200 ms sleep gives any
        // stray request time to arrive before the count is checked.
        Thread.sleep(200);
        // Still the two weighings from before, so the save sent nothing.
        assertEquals(2, weighings());
    }
}
