package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.home.data.CurrentWeightLoader;
import app.network.home.CurrentWeightApi;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import java.time.LocalDate;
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

/**
 * Ana (seeded with two weighings) sees her latest weight through CurrentWeightViewModel; an
 * out-of-range weight sent through ManualRegisterWeightViewModel gets the server's error; a member
 * with no weighings (the server answers 204) has none. (Entering a weight from its screen:
 * ManualRegisterWeightScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    /**
     * The application context, passed to each CurrentWeightLoader that currentWeight builds.
     */
    private Context context;
    private SettingsRepository settingsRepository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        loginAs("ana@example.com", "Train1234", 1001);
        settingsRepository = KoinJavaComponent.get(SettingsRepository.class);
        Result<?> settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // Asserting here reports a settings failure during setup, with the result printed, instead
        // of as an unrelated failure later.
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logs in through the app's LoginRepository (App's Koin) and keeps the session of the member with that id. */
    private void loginAs(String email, String password, int idUser) throws InterruptedException {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login(email, password, continuation));
        // The raw cast assumes the login worked. Every account whose id equals idUser is saved in
        // turn, and if none matches, the earlier session stays.
        for (Object account : (List<?>) ((SuccessResult) accounts).data) {
            if (((Account) account).getIdUser() == idUser) {
                login.saveAccount((Account) account);
            }
        }
    }

    /**
     * Bounded poll: up to 500 rounds of idling the main looper and sleeping 10 ms, ending in a
     * "timed out" assertion.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Builds a new view model on each call, so a second call does not reuse the state of the
     * first.
     */
    private LastWeightUiState currentWeight() throws InterruptedException {
        // The weight area's Koin module waits in src/pending: built over App's Koin definitions.
        CurrentWeightViewModel viewModel = new CurrentWeightViewModel(settingsRepository, new CurrentWeightLoader(context,
                KoinJavaComponent.get(CurrentWeightApi.class), KoinJavaComponent.get(LoginPreferences.class)));
        // The state is read and cast on every round, and the wait ends as soon as loading is
        // false.
        idleUntil(() -> !((LastWeightUiState) viewModel.state.getValue()).loading);
        return (LastWeightUiState) viewModel.state.getValue();
    }

    private ManualRegisterWeightViewModel manualRegister() {
        return KoinJavaComponent.get(ManualRegisterWeightViewModel.class);
    }

    @Test
    public void latestWeighingIsTheCurrentWeight() throws Exception {
        LastWeightUiState state = currentWeight();
        assertEquals(63.9, state.currentWeightData.getWeight(), 0.001);
        // Checking the id as well as the weight ties the result to one stored weighing, not just
        // to any entry with the same weight.
        assertEquals(2, state.currentWeightData.getId());
    }

    @Test
    public void outOfRangeWeightIsRefused() throws Exception {
        ManualRegisterWeightViewModel viewModel = manualRegister();
        // The date is today in ISO form, for example 2-digit month and day after the year, and the
        // weight is 450. The other four arguments are null.
        viewModel.saveManualRegister(LocalDate.now().toString(), null, 450, null, null, null);
        // registerState is null until a result is posted, so any outcome ends the wait. The
        // assertion then requires it to be a Failure.
        idleUntil(() -> viewModel.registerState.getValue() != null);
        assertTrue(viewModel.registerState.getValue() instanceof Failure);
        // Reading the current weight again shows the refused value was not stored, because the
        // latest weighing is still 63.9.
        assertEquals(63.9, currentWeight().currentWeightData.getWeight(), 0.001);
    }

    @Test
    public void memberWithoutWeighingsHasNoCurrentWeight() throws Exception {
        // This runs after setUp has saved user 1001, so the session switches to user 1003 before
        // currentWeight builds its view model.
        loginAs("luis@example.com", "Lift5678", 1003);
        LastWeightUiState state = currentWeight();
        // Both checks are needed: loading must have finished, and it must have finished with no
        // weight at all.
        assertFalse(state.loading);
        assertEquals(null, state.currentWeightData);
    }
}
