/*
 * Reads member 1001's health tests through the `healthTestRepository` each health-test view model
 * holds, calling the repository directly rather than through the view model's own state. `run`
 * bridges each suspend call with `runBlocking`. `data` asserts the result succeeded and casts its
 * payload to the type the caller assigns it to. `setUp` takes the Koin singletons once per test,
 * and `loginAs` saves one member's session and loads settings before any call. Test documents,
 * blood pressure, Cooper and VO2 results are covered, and a member without tests gets empty
 * results rather than failures.
 */
package healthtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.healthtest.BloodPressureViewModel;
import app.healthtest.HealthTestListViewModel;
import app.healthtest.VO2TestViewModel;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData;
import com.zalnerix.common.entities.api.healthtest.DownloadTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.login.Account;
import healthdata.HealthTestRepository;
import java.util.List;
import kotlin.coroutines.Continuation;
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
 * Ana (seeded with test documents and blood pressure, Cooper and VO2 results) reads her health
 * tests through the health-test view models' repository from the stand-in server; a member with
 * no tests gets empty lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestTest {
    private LoginRepository loginRepository;
    private SettingsRepository settingsRepository;
    private HealthTestRepository healthTestRepository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // Fetched before login; the view models built in the tests receive these same instances.
        loginRepository = KoinJavaComponent.get(LoginRepository.class);
        settingsRepository = KoinJavaComponent.get(SettingsRepository.class);
        healthTestRepository = KoinJavaComponent.get(HealthTestRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logs in through LoginRepository, keeps the session of the member with that id and loads the settings. */
    private void loginAs(String email, String password, int idUser) throws InterruptedException {
        Result<?> accounts = run(c -> loginRepository.login(email, password, c));
        // Raw cast; a failed login stops here with a `ClassCastException`.
        for (Object account : (List<?>) ((SuccessResult) accounts).data) {
            if (((Account) account).getIdUser() == idUser) {
                loginRepository.saveAccount((Account) account);
            }
        }
        // The settings load must succeed; on failure the message prints the result.
        Result<?> settings = run(c -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
    }

    /**
     * Matches how a Kotlin suspend function is called from Java: the continuation goes last, and
     * the return is the result or a suspension marker that `runBlocking` resolves.
     */
    private interface Call {
        Object call(Continuation<? super Result<?>> continuation);
    }

    @SuppressWarnings("unchecked")
    private static Result<?> run(Call call) throws InterruptedException {
        // The continuation's type is unchecked and cast to what `Call` accepts, and the result is
        // cast to `Result`.
        return (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.call((Continuation<? super Result<?>>) continuation));
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(Result<?> result) {
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        return (T) ((SuccessResult<?>) result).data;
    }

    @Test
    public void memberSeesHerTestDocumentsNewestFirst() throws Exception {
        loginAs("ana@example.com", "Train1234", 1001);
        HealthTestListViewModel viewModel = new HealthTestListViewModel(loginRepository, settingsRepository, healthTestRepository);

        // Two microfit documents come back, the newest first, each belonging to member 1001.
        DownloadTestData microfit = data(run(c -> viewModel.healthTestRepository.getDownloadTests("microfit", c)));
        assertEquals(2, microfit.size());
        assertEquals("microfit-2026-2.pdf", microfit.get(0).getFile());
        assertEquals(1001, microfit.get(0).getIdMember());
        assertEquals(1, ((DownloadTestData) data(run(c -> viewModel.healthTestRepository.getDownloadTests("tracing", c)))).size());
        // An unknown document type yields a `Failure`, not an empty list.
        assertTrue(run(c -> viewModel.healthTestRepository.getDownloadTests("unknown", c)) instanceof Failure);
    }

    @Test
    public void bloodPressureCooperAndVo2ResultsAreRated() throws Exception {
        loginAs("ana@example.com", "Train1234", 1001);
        // Taken from Koin, while the other view models here are built directly.
        BloodPressureViewModel bloodPressure = KoinJavaComponent.get(BloodPressureViewModel.class);
        BloodPressureTestData pressure = data(run(c -> bloodPressure.healthTestRepository.getBloodPressureTest(c)));
        assertEquals("Blood pressure", pressure.getLegend().getNameTest());
        assertEquals(2, pressure.getTests().size());
        assertEquals(128, pressure.getTests().get(0).getSystolic());
        // The first reading is rated "Normal" and the second "Optimal" and not hypertensive.
        assertEquals("Normal", pressure.getTests().get(0).getValoration());
        assertEquals("Optimal", pressure.getTests().get(1).getValoration());
        assertFalse(pressure.getTests().get(1).getHypertensive());
        assertEquals(37, pressure.getTests().get(1).getVo2()); // the VO2 result of 45 days ago, 36.5

        CooperTestData cooper = data(run(c -> bloodPressure.healthTestRepository.getCooperTest(c)));
        // The second Cooper run covered 2380 meters.
        assertEquals(2380.0, cooper.getTests().get(1).getMeters(), 0.001);

        VO2TestViewModel vo2 = new VO2TestViewModel(loginRepository, settingsRepository, healthTestRepository);
        V02TestData readings = data(run(c -> vo2.healthTestRepository.getVo2Test(c)));
        assertEquals(2, readings.size());
        // Two VO2 readings, the second being 39.2.
        assertEquals(39.2, readings.get(1).getVo2(), 0.001);
    }

    @Test
    public void memberWithoutTestsGetsEmptyLists() throws Exception {
        // Member 1002 has no seeded tests, so his calls succeed with empty results: an empty VO2
        // list and no blood pressure tests.
        loginAs("luis@example.com", "Lift5678", 1002);
        VO2TestViewModel viewModel = new VO2TestViewModel(loginRepository, settingsRepository, healthTestRepository);
        assertTrue(((V02TestData) data(run(c -> viewModel.healthTestRepository.getVo2Test(c)))).isEmpty());
        BloodPressureTestData pressure = data(run(c -> viewModel.healthTestRepository.getBloodPressureTest(c)));
        assertTrue(pressure.getTests().isEmpty());
    }
}
