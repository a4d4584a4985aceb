/*
 * Tests saving personal information without any screen, against the test server. Setup logs the
 * member in and loads settings, so SettingsRepository holds a local copy. One test launches
 * SaveBasculeConfigContinuation in MeasureUnitViewModel's scope and waits for its event. It then
 * checks the server, clears the local preferences, reloads, and compares the result with what was
 * saved. The other calls updatePersonalSettings with a height the server refuses and checks that
 * neither side changed.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.SettingsPreferences;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import bascule.BasculeConfigRepository;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import ui.settings.MeasureUnitViewModel;
import ui.settings.SaveBasculeConfigContinuation;

/**
 * Ana edits her personal information (birthdate, height, gender, activity level) through
 * MeasureUnitViewModel and SaveBasculeConfigContinuation; the server stores it, and a fresh
 * settings load from the server gives it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {
    /**
     * Application context, used to reach the settings preferences that the first test clears.
     */
    private Context context;
    /**
     * The same repository instance is shared by setup, loadSettings and both tests, so each load
     * refreshes what the tests read.
     */
    private SettingsRepository settingsRepository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult) accounts).data).get(0));
        settingsRepository = KoinJavaComponent.get(SettingsRepository.class);
        loadSettings();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void loadSettings() throws InterruptedException {
        Result<?> settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // The result itself is the assertion message, so a failed load shows why.
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void editedPersonalInformationIsStoredOnTheServerAndReadBack() throws Exception {
        BasculeConfigRepository basculeRepository = new BasculeConfigRepository(settingsRepository);
        MeasureUnitViewModel viewModel = new MeasureUnitViewModel(settingsRepository, basculeRepository);
        // BasculeConfigRepository reads from the settings just loaded, so its birthdate must equal
        // member 1001's on the server.
        assertEquals(StandInServer.state().member(1001).birthdate, basculeRepository.getBasculeConfig().getBirthdate());

        BasculeConfig edited = new BasculeConfig("1991-04-23", 171, 1, 3);
        // As BasculeConfigClickListener starts the save.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveBasculeConfigContinuation(viewModel, edited, null));
        // The view model sets measureUnitEvent when the launched save ends, so a non-null value
        // means the server call has returned.
        idleUntil(() -> viewModel.measureUnitEvent.getValue() != null);

        assertEquals("1991-04-23", StandInServer.state().member(1001).birthdate);
        assertEquals(171, StandInServer.state().member(1001).height);

        // Forget the local copy and read the personal information back from the server.
        new SettingsPreferences(context).prefs.edit().clear().commit();
        // The local settings preferences were just cleared, so only the server can refill them,
        // and the comparison below checks the full round trip.
        loadSettings();
        // The edited config must come back from the server unchanged.
        assertEquals(edited, basculeRepository.getBasculeConfig());
        // The name is not part of the edit and must still be there after the reload.
        assertEquals("Ana", settingsRepository.getPersonalData().getName());
    }

    @Test
    public void refusedSaveLeavesTheStoredInformation() throws Exception {
        BasculeConfigRepository basculeRepository = new BasculeConfigRepository(settingsRepository);
        // Snapshot taken before the refused update, to compare against after it.
        BasculeConfig before = basculeRepository.getBasculeConfig();
        // The server refuses a height of 0; nothing is stored on either side.
        Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.updatePersonalSettings(new BasculeConfig("1991-04-23", 0, 1, 3), continuation));
        // The refusal is reported as a Failure result rather than thrown.
        assertTrue(result instanceof Failure);
        assertEquals(before, basculeRepository.getBasculeConfig());
        // The server still has the original birthdate, so the refused update changed nothing
        // there.
        assertEquals("1990-04-12", StandInServer.state().member(1001).birthdate);
    }
}
