package healthtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import api.customapp.CustomAppApi;
import api.retrofit.HealthTestApi;
import api.retrofit.LoginApi;
import api.retrofit.SettingsApi;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.AccountsPreferences;
import app.core.storage.BraveVanPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.healthtest.BloodPressureViewModel;
import app.healthtest.HealthTestListViewModel;
import app.healthtest.VO2TestViewModel;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData;
import com.zalnerix.common.entities.api.healthtest.DownloadTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.login.Account;
import customapp.CustomAppRepository;
import healthdata.HealthTestRepository;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/**
 * Ana (seeded with test documents and blood pressure, Cooper and VO2 results) reads her health
 * tests through the health-test view models' repository from the stand-in server; a member with
 * no tests gets empty lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestTest {
    private Context context;
    private Retrofit retrofit;
    private LoginRepository loginRepository;
    private SettingsRepository settingsRepository;
    private HealthTestRepository healthTestRepository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginPreferences loginPreferences = new LoginPreferences(context);
        // Built as the app's network module builds Retrofit (base URL, header interceptor, Deferred adapter, Gson).
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(loginPreferences, new SelectedCenterPreferences(context)))
                        .build())
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        loginRepository = new LoginRepository(context, retrofit.create(LoginApi.class), loginPreferences,
                new AccountsPreferences(context), new DeviceIdPreferences(context));
        settingsRepository = new SettingsRepository(context, retrofit.create(SettingsApi.class), loginPreferences,
                new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        healthTestRepository = new HealthTestRepository(context, retrofit.create(HealthTestApi.class), loginPreferences);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logs in through LoginRepository, keeps the session of the member with that id and loads the settings. */
    private void loginAs(String email, String password, int idUser) throws InterruptedException {
        Result<?> accounts = run(c -> loginRepository.login(email, password, c));
        for (Object account : (List<?>) ((SuccessResult) accounts).data) {
            if (((Account) account).getIdUser() == idUser) {
                loginRepository.saveAccount((Account) account);
            }
        }
        Result<?> settings = run(c -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
    }

    private interface Call {
        Object call(Continuation<? super Result<?>> continuation);
    }

    @SuppressWarnings("unchecked")
    private static Result<?> run(Call call) throws InterruptedException {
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

        DownloadTestData microfit = data(run(c -> viewModel.healthTestRepository.getDownloadTests("microfit", c)));
        assertEquals(2, microfit.size());
        assertEquals("microfit-2026-2.pdf", microfit.get(0).getFile());
        assertEquals(1001, microfit.get(0).getIdMember());
        assertEquals(1, ((DownloadTestData) data(run(c -> viewModel.healthTestRepository.getDownloadTests("tracing", c)))).size());
        assertTrue(run(c -> viewModel.healthTestRepository.getDownloadTests("unknown", c)) instanceof Failure);
    }

    @Test
    public void bloodPressureCooperAndVo2ResultsAreRated() throws Exception {
        loginAs("ana@example.com", "Train1234", 1001);
        BloodPressureViewModel bloodPressure = new BloodPressureViewModel(loginRepository, settingsRepository, healthTestRepository);
        BloodPressureTestData pressure = data(run(c -> bloodPressure.healthTestRepository.getBloodPressureTest(c)));
        assertEquals("Blood pressure", pressure.getLegend().getNameTest());
        assertEquals(2, pressure.getTests().size());
        assertEquals(128, pressure.getTests().get(0).getSystolic());
        assertEquals("Normal", pressure.getTests().get(0).getValoration());
        assertEquals("Optimal", pressure.getTests().get(1).getValoration());
        assertFalse(pressure.getTests().get(1).getHypertensive());
        assertEquals(37, pressure.getTests().get(1).getVo2()); // the VO2 result of 45 days ago, 36.5

        CooperTestData cooper = data(run(c -> bloodPressure.healthTestRepository.getCooperTest(c)));
        assertEquals(2380.0, cooper.getTests().get(1).getMeters(), 0.001);

        VO2TestViewModel vo2 = new VO2TestViewModel(loginRepository, settingsRepository, healthTestRepository);
        V02TestData readings = data(run(c -> vo2.healthTestRepository.getVo2Test(c)));
        assertEquals(2, readings.size());
        assertEquals(39.2, readings.get(1).getVo2(), 0.001);
    }

    @Test
    public void memberWithoutTestsGetsEmptyLists() throws Exception {
        loginAs("luis@example.com", "Lift5678", 1002);
        VO2TestViewModel viewModel = new VO2TestViewModel(loginRepository, settingsRepository, healthTestRepository);
        assertTrue(((V02TestData) data(run(c -> viewModel.healthTestRepository.getVo2Test(c)))).isEmpty());
        BloodPressureTestData pressure = data(run(c -> viewModel.healthTestRepository.getBloodPressureTest(c)));
        assertTrue(pressure.getTests().isEmpty());
    }
}
