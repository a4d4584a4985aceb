/*
 * Drives the diet feature on Robolectric through the app's view models and `DietRepository`
 * against `StandInServer`, and checks both the view model's result and the server's own state.
 * Each test restarts and reseeds the server and selects center "1". Each test then logs in with
 * `loginAs`, which also fetches the repository the view models need. Asynchronous results are
 * awaited with `idleUntil`, which runs main-looper work until a condition holds. The view-model
 * tests cover consent, a refused generation, reading today's menu and the intake changes.
 */
package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.storage.SelectedCenterPreferences;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.diet.Diet;
import com.zalnerix.common.entities.api.diet.GenerateDiet;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.login.Account;
import diet.api.DietRepository;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CompletableFuture;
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
import viewmodel.GenerateDietViewModel;
import viewmodels.DietDetailViewModel;
import viewmodels.DietViewModel;

/**
 * The diet's jobs through the app's view models and DietRepository to the stand-in server: Luis
 * (seeded without consent or diet) accepts the consent and cannot generate a diet before it; Ana (seeded with a
 * diet) reads today's menu, validates, changes and confirms intakes, each read back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DietTest {
    private Context context;
    /**
     * Set only by `loginAs` and fetched after the session is saved, so every test must log in
     * before building a view model from it.
     */
    private DietRepository repository;
    /**
     * ISO form from `LocalDate.toString`, such as 2024-03-05, which the menu's date is compared
     * against; computed once per test instance.
     */
    private final String today = LocalDate.now().toString();

    @Before
    public void setUp() {
        // The port comes from the `standin.port` system property and defaults to 18080.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // Reset after start restores the seeded members, so consent, validations or diets written
        // by an earlier test are gone.
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        // The center id is stored before any login or repository call, so every later call runs
        // with center "1" selected.
        new SelectedCenterPreferences(context).setCenterId("1");
    }

    @After
    public void tearDown() {
        // Paired with the start in `setUp`, so each test gets its own server run.
        StandInServer.stop();
    }

    /** Logs in through the app's LoginRepository (App's Koin) and keeps the session of the member with that id. */
    private void loginAs(String email, String password, int idUser) throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // `login` is a suspend function, so it is run with `runBlocking` on a pool thread; the
        // test thread stays free to idle the main looper while it waits.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login(email, password, c));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        idleUntil(done::isDone);
        // `get` rethrows a failed login, and the cast fails if the result is not a
        // `SuccessResult`. The data is a list of accounts, and only the one whose id matches is
        // saved; if none matches, no session is saved.
        for (Object account : (List<?>) ((SuccessResult<?>) done.get()).data) {
            if (((Account) account).getIdUser() == idUser) {
                login.saveAccount((Account) account);
            }
        }
        repository = KoinJavaComponent.get(DietRepository.class);
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and then sleeping 10 ms, so at most
     * about 5 s of sleep. The condition is checked before each round, and the final assert fails
     * with "timed out" if it still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void acceptingTheConsentIsStoredOnTheServer() throws Exception {
        loginAs("luis@example.com", "Lift5678", 1002);
        DietDetailViewModel viewModel = new DietDetailViewModel(repository);
        // Checks the seed before acting, so the later assertion proves `acceptLOPD` wrote the
        // consent rather than finding it already there.
        assertFalse(StandInServer.state().dietLOPD.contains(1002));
        viewModel.acceptLOPD();
        // The state stays null until the server answers, so waiting for non-null and then
        // asserting true separates "no answer yet" from "refused".
        idleUntil(() -> viewModel.getDietState().getValue() != null);
        assertTrue(viewModel.getDietState().getValue());
        assertTrue(StandInServer.state().dietLOPD.contains(1002));
    }

    @Test
    public void generatingADietNeedsTheConsent() throws Exception {
        loginAs("luis@example.com", "Lift5678", 1002);
        GenerateDiet data = new GenerateDiet(0, "1985-09-30", 181, 82.5, 3, 1, 1);
        GenerateDietViewModel viewModel = KoinJavaComponent.get(GenerateDietViewModel.class);
        viewModel.generateDiet(data);
        idleUntil(() -> viewModel.getStateResponse().getValue() != null);
        // The member has no consent, so the response fails with code 6006.
        assertFalse(viewModel.getStateResponse().getValue().getStatus());
        assertEquals(Integer.valueOf(6006), viewModel.getStateResponse().getValue().getCode());
        // The refusal also leaves no diet stored on the server for member 1002.
        assertFalse(StandInServer.state().diets.containsKey(1002));
    }

    @Test
    public void todaysMenuIsReadFromTheServer() throws Exception {
        loginAs("ana@example.com", "Train1234", 1001);
        DietViewModel viewModel = new DietViewModel(repository);
        // The menu stays null until loaded, which is what the wait below checks.
        viewModel.load(today);
        idleUntil(() -> viewModel.getMenu() != null);
        MenuDietDay menu = viewModel.getMenu();
        assertEquals(today, menu.getDate());
        assertEquals(2000.0, menu.getWorkoutDiet().getKcalsObjetive(), 0.01);
        assertEquals("Oat porridge with banana", menu.getWorkoutDiet().getIntakes().get(0).getName());
        assertEquals("Scrambled eggs on toast", menu.getRestDiet().getIntakes().get(0).getName());
        // Nothing is validated in the seed yet, so completed kcal starts at 0.
        assertEquals(0.0, menu.getWorkoutDiet().getKcalsCompleted(), 0.01);
    }

    @Test
    public void validatedChangedAndConfirmedIntakesAreReadBack() throws Exception {
        loginAs("ana@example.com", "Train1234", 1001);
        DietViewModel viewModel = new DietViewModel(repository);
        viewModel.load(today);
        idleUntil(() -> viewModel.getMenu() != null);
        // Each change reloads the menu as a new object, so the waits below compare references to
        // detect that the reload arrived.
        MenuDietDay first = viewModel.getMenu();

        // Validates intake 101, the first workout intake; completed kcal goes from 0 to 420.
        viewModel.validateIntake(101, true);
        idleUntil(() -> viewModel.getMenu() != first);
        Diet workout = viewModel.getMenu().getWorkoutDiet();
        assertTrue(workout.getIntakes().get(0).isValidated());
        assertEquals(420.0, workout.getKcalsCompleted(), 0.01);

        MenuDietDay second = viewModel.getMenu();
        // Changing intake 103, the second workout intake, puts a different intake in its place,
        // and the new one starts unvalidated.
        viewModel.changeIntake(103);
        idleUntil(() -> viewModel.getMenu() != second);
        Intake changed = viewModel.getMenu().getWorkoutDiet().getIntakes().get(1);
        assertNotEquals(103, changed.getIdIntake());
        assertFalse(changed.isValidated());

        MenuDietDay third = viewModel.getMenu();
        // After confirming, every rest-day intake must read back validated; the intake's name is
        // the failure message.
        viewModel.confirmIntakes();
        idleUntil(() -> viewModel.getMenu() != third);
        for (Intake intake : viewModel.getMenu().getRestDiet().getIntakes()) {
            assertTrue(intake.getName(), intake.isValidated());
        }
    }
}
