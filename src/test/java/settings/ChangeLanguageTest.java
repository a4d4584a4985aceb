/*
 * Drives a language change end to end against StandInServer. setUp starts and resets the server,
 * logs Ana in, loads her settings and builds a LanguageViewModel over repositories taken from
 * Koin. Each test sets the view model's selected code, launches ChangeLanguageTask in its scope
 * and waits on navigationEvents for the answer. Success is checked in three places: the event
 * value, member 1001's code on the server and the repository's current language. tearDown stops
 * the server, so both tests begin from English.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import app.api.LanguageSettingsApi;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.ChangeLanguageRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.core.storage.SettingsPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.login.Account;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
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
        // The port comes from the standin.port system property, or 18080 when it is unset; reset
        // runs right after start so each test sees the same server data.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The casts assume a successful login: a failure result would make the SuccessResult cast
        // throw ClassCastException here, before any assertion could report it.
        login.saveAccount((Account) ((List<?>) ((SuccessResult) accounts).data).get(0));
        settingsRepository = KoinJavaComponent.get(SettingsRepository.class);
        Result<?> settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // Passing the result as the message shows the returned result itself if the load did not
        // succeed.
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
        // The settings area's Koin module waits in src/pending: its view model is built over App's Koin definitions.
        viewModel = new LanguageViewModel(context,
                new ChangeLanguageRepository(context, KoinJavaComponent.get(LanguageSettingsApi.class),
                        KoinJavaComponent.get(LoginPreferences.class), KoinJavaComponent.get(SettingsPreferences.class)),
                settingsRepository, KoinJavaComponent.get(UniqueIdDeviceRepository.class));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Idles the main looper and sleeps 10 ms up to 500 times, about 5 s of sleep in all, and stops
     * as soon as done holds; the final assert fails the test if it never does.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Each test calls this once on the fresh view model from setUp, so the first non-null
     * navigation event is this change's answer: Boolean.TRUE when the code was stored,
     * Boolean.FALSE when it was refused.
     */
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
        // English is the language in force before any change; the refusal test checks that it
        // stays so.
        assertEquals("en", viewModel.changeLanguageRepository.getCurrentLanguage());
        Result<?> languages = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.changeLanguageRepository.getLanguages(continuation));
        assertTrue(String.valueOf(languages), languages instanceof SuccessResult);
        List<?> list = (List<?>) ((SuccessResult) languages).data;
        // The server offers four languages and lists Spanish first; the test takes the code from
        // that list instead of writing it out.
        assertEquals(4, list.size());
        LanguageDataSettings spanish = (LanguageDataSettings) list.get(0);
        assertEquals("es", spanish.getCodeLanguage());

        assertEquals(Boolean.TRUE, changeLanguageTo(spanish.getCodeLanguage()));
        // Reads the server's stored member record directly, so the check proves the change reached
        // the server and not only the local settings.
        assertEquals("es", StandInServer.state().member(1001).codeLanguage);
        assertEquals("es", viewModel.changeLanguageRepository.getCurrentLanguage());
    }

    @Test
    public void unknownLanguageIsRefused() throws Exception {
        // "xx" is not among the offered codes: the answer is FALSE, and neither the server record
        // nor the local language moves off "en".
        assertEquals(Boolean.FALSE, changeLanguageTo("xx"));
        assertEquals("en", StandInServer.state().member(1001).codeLanguage);
        assertEquals("en", viewModel.changeLanguageRepository.getCurrentLanguage());
    }
}
