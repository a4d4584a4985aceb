package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import api.customapp.CustomAppApi;
import api.retrofit.LoginApi;
import api.retrofit.SettingsApi;
import app.api.LanguageSettingsApi;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.ChangeLanguageRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.AccountsPreferences;
import app.core.storage.BraveVanPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.login.Account;
import customapp.CustomAppRepository;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;
import ui.settings.ChangeLanguageTask;
import ui.settings.LanguageViewModel;

/**
 * Ana picks Spanish from the server's language list through LanguageViewModel; ChangeLanguageTask
 * stores it on the server and the reloaded settings carry it; an unknown language is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    private Context context;
    private SettingsRepository settingsRepository;
    private LanguageViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginPreferences loginPreferences = new LoginPreferences(context);
        // Built as the app's network module builds Retrofit (base URL, header interceptor, Deferred adapter, Gson).
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(loginPreferences, new SelectedCenterPreferences(context)))
                        .build())
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginRepository login = new LoginRepository(context, retrofit.create(LoginApi.class), loginPreferences,
                new AccountsPreferences(context), new DeviceIdPreferences(context));
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult) accounts).data).get(0));
        settingsRepository = new SettingsRepository(context, retrofit.create(SettingsApi.class), loginPreferences,
                new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        Result<?> settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
        viewModel = new LanguageViewModel(context,
                new ChangeLanguageRepository(context, retrofit.create(LanguageSettingsApi.class), loginPreferences, new SettingsPreferences(context)),
                settingsRepository, new UniqueIdDeviceRepository());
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

    private Object changeLanguageTo(String code) throws InterruptedException {
        // As the language row click (selection) and ChangeLanguageClickListener (save) do.
        viewModel.selectedLanguage = code;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ChangeLanguageTask(viewModel, null));
        idleUntil(() -> viewModel.navigationEvents.getValue() != null);
        return viewModel.navigationEvents.getValue();
    }

    @Test
    public void chosenLanguageIsStoredOnTheServerAndInTheSettings() throws Exception {
        assertEquals("en", viewModel.changeLanguageRepository.getCurrentLanguage());
        Result<?> languages = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.changeLanguageRepository.getLanguages(continuation));
        assertTrue(String.valueOf(languages), languages instanceof SuccessResult);
        List<?> list = (List<?>) ((SuccessResult) languages).data;
        assertEquals(4, list.size());
        LanguageDataSettings spanish = (LanguageDataSettings) list.get(0);
        assertEquals("es", spanish.getCodeLanguage());

        assertEquals(Boolean.TRUE, changeLanguageTo(spanish.getCodeLanguage()));
        assertEquals("es", StandInServer.state().member(1001).codeLanguage);
        assertEquals("es", viewModel.changeLanguageRepository.getCurrentLanguage());
    }

    @Test
    public void unknownLanguageIsRefused() throws Exception {
        assertEquals(Boolean.FALSE, changeLanguageTo("xx"));
        assertEquals("en", StandInServer.state().member(1001).codeLanguage);
        assertEquals("en", viewModel.changeLanguageRepository.getCurrentLanguage());
    }
}
