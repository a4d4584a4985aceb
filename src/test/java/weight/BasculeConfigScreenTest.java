/*
 * Robolectric tests of the settings screen's scale row and the scale-configuration form it opens,
 * run against a local server on the port from the standin.port system property. setUp logs in,
 * saves the first returned account and loads settings through the Koin-provided repositories, so
 * each test starts from that member's stored data. tapScaleRow writes the IS_ACTIVE_SCALE flag
 * before building SettingsActivity, because the row's behaviour depends on it, and returns the
 * fragment the navigation host then shows. The save tests poll the server's state, because the
 * upload finishes after the click returns.
 */
package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.Fragment;
import app.binding2.FormButtonsBinding;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.PersonalDataSettings;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.ui.BasculeConfigFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;
import com.zalnerix.settings.ui.SettingsActivity;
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
import server.StandInServer;

/**
 * The smart scale's settings as the code offers them: with Ana's scale active, the settings' scale row
 * opens BasculeConfigFragment holding her stored scale data (the data WeighFragment sends the scale);
 * without it, the row does nothing. Her gender and activity level picked there are saved as her data.
 */
@RunWith(RobolectricTestRunner.class)
public class BasculeConfigScreenTest {
    /**
     * Kept from setUp so the tests can edit its preferences and read back the personal data it
     * saves.
     */
    private SettingsRepository settings;

    @Before
    public void setUp() throws Exception {
        // The port is 18080 when the property is unset; reset runs before login so every test sees
        // the same server state.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking drives the suspend login from Java: the lambda gets the continuation that
        // the Kotlin function takes as its last parameter.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The casts expect a SuccessResult holding a list, so a failed login throws here rather
        // than failing an assertion. The first account is saved, and later assertions read member
        // 1001 on the server, so that account is expected first.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        settings = KoinJavaComponent.get(SettingsRepository.class);
        // Loading settings fills the preferences the screens read, including IS_ACTIVE_SCALE and
        // the regional configuration.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        // Runs main-looper tasks still queued from the test before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Returns whatever destination is shown after the click, so a test can check both the case
     * that navigated and the case that stayed.
     */
    private Fragment tapScaleRow(boolean scaleActive) {
        // commit, not apply, writes the flag at once, so the activity built next reads the new
        // value.
        settings.settingsPreferences.prefs.edit().putBoolean("IS_ACTIVE_SCALE", scaleActive).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs posted startup work before the click, and again after it, so the navigation has
        // happened before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bascule_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The container holds a navigation host; its child manager's primary navigation fragment
        // is the destination on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theScaleRowOpensHerScaleSettings() {
        Fragment shown = tapScaleRow(true);
        assertTrue(String.valueOf(shown), shown instanceof BasculeConfigFragment);
        // The view model's measureUnitEvent value carries the scale data the form was opened with.
        BasculeConfig config = (BasculeConfig) ((BasculeConfigFragment) shown).getViewModel().measureUnitEvent.getValue();
        // startsWith lets the screen's birth date carry more text after the server's stored value.
        assertTrue(config.getBirthdate(), config.getBirthdate().startsWith(StandInServer.state().member(1001).birthdate));
        assertEquals(168, config.getHeight());
    }

    private static void pick(AutoCompleteTextView dropdown, int position) {
        // Calls the dropdown's item-click listener directly, as a user's choice would, with a null
        // parent, so the listener cannot rely on that argument.
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, position, dropdown.getAdapter().getItemId(position));
    }

    @Test
    public void herChoicesAreSavedAsHerScaleData() throws InterruptedException {
        FormButtonsBinding form = ((BasculeConfigFragment) tapScaleRow(true)).binding;
        // Positions are zero-based: position 1 in the second dropdown is saved as gender 1, and
        // position 2 in the first as activity level 3, so the saved level is one above the list
        // position.
        pick(form.dropdownSecond, 1);
        pick(form.dropdownFirst, 2);
        assertTrue(form.button.isEnabled());
        form.button.performClick();
        // Read right after the click, so the local save has to finish during the click, before the
        // server upload that the loop below waits for.
        PersonalDataSettings data = settings.getPersonalData();
        assertEquals(1, data.getGender());
        assertEquals(3, data.getActivityLevel());
        // The save also sends her scale data (birth date, height, gender, activity level) to the centre.
        for (int i = 0; i < 500 && StandInServer.state().member(1001).activityLevel != 3; i++) {
            // Each pass runs main-looper work and sleeps 10 ms, allowing about 5 seconds; the loop
            // ends as soon as the server shows level 3.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Gender is checked only after the wait, since it arrives in the same upload as the
        // activity level.
        assertEquals(3, StandInServer.state().member(1001).activityLevel);
        assertEquals(1, StandInServer.state().member(1001).gender);
    }

    /** Her regional settings give heights in feet and inches. */
    private void useFeetAndInches() {
        // Changes only centimetersText in the stored regional JSON and writes it back, leaving the
        // other fields as they were.
        String key = settings.settingsPreferences.regionalConfigurationKey;
        // Parsing the "" default would not give an object, so this relies on loadSettings in setUp
        // having stored the configuration.
        com.google.gson.JsonObject regional = com.google.gson.JsonParser.parseString(settings.settingsPreferences.prefs.getString(key, "")).getAsJsonObject();
        regional.addProperty("centimetersText", "in");
        settings.settingsPreferences.prefs.edit().putString(key, regional.toString()).commit();
    }

    @Test
    public void herHeightIsShownInFeetAndInches() {
        // Runs before tapScaleRow, because the units are read when the screen is built.
        useFeetAndInches();
        FormButtonsBinding form = ((BasculeConfigFragment) tapScaleRow(true)).binding;
        // 168 cm is 66 inches: 5 ft 6 in.
        assertEquals("5", form.inputSecond.getText().toString());
        // inputSecond holds whole feet and inputThird the remaining inches.
        assertEquals("6", form.inputThird.getText().toString());
    }

    @Test
    public void herHeightInFeetAndInchesIsSavedInCentimetres() throws InterruptedException {
        useFeetAndInches();
        FormButtonsBinding form = ((BasculeConfigFragment) tapScaleRow(true)).binding;
        form.inputSecond.setText("5");
        form.inputThird.setText("9");
        form.button.performClick();
        // 5 ft 9 in is 69 inches, 175.26 cm, saved rounded up.
        for (int i = 0; i < 500 && StandInServer.state().member(1001).height == 168; i++) {
            // Polling stops on any change from 168, so a wrong new height fails at the assertion,
            // not by timing out.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(176, StandInServer.state().member(1001).height);
    }

    @Test
    public void herSettingsSayWhetherHerScaleIsActive() {
        // Written with her settings: her scale, with the centre's Bluetooth scale.
        assertTrue(settings.settingsPreferences.prefs.contains("IS_ACTIVE_SCALE"));
        // The stored flag must equal the member's scale permission and the centre's
        // Bluetooth-scale permission, both true.
        assertEquals(settings.getMemberPermission().isActiveScale()
                        && settings.getCenterSettingAndPermission().getCenterPermission().isActiveBtScale(),
                settings.settingsPreferences.prefs.getBoolean("IS_ACTIVE_SCALE", false));
    }

    @Test
    public void withoutHerScaleTheRowDoesNothing() {
        Fragment shown = tapScaleRow(false);
        // With the flag false the click leaves MainSettingsFragment as the shown destination.
        assertTrue(String.valueOf(shown), shown instanceof MainSettingsFragment);
    }
}
