/*
 * Exercises the access-QR code paths without any screen. View models are paired with loaders that
 * call QrApi or QrAccessControlApi on StandInServer. They run either through run, which launches
 * the block in the view model's scope and idles the main looper for up to ten seconds, or directly
 * with runBlocking. Most tests call logIn first so the saved account's session goes with each
 * request; the last test skips it to reach the error state. The countdown tests pass 30, 1 or 0 as
 * the time to live and check the decoded image, the timer and renewal. The access-control tests
 * check by the server's access log that only the known device lets the member through.
 */
package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import api.continuation.QrAuthDynamicLoader;
import api.continuation.QrAccessControlLoader;
import api.continuation.QrAuthDynamicValueLoader;
import api.continuation.QrTimeOfLifeLoader;
import app.api.qr.QrAccessControlApi;
import app.qr.QrDynamicRepositoryViewModel;
import app.qr.QrImageDecodeCoroutine;
import app.result.Failure;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.qr.QRDataAccessControl;
import com.zalnerix.common.entities.api.qr.QrAuthAccess;
import app.api.qr.QrApi;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.qr.ImageDecodeViewModelCoroutine;
import app.qr.QrAuthDynamicUiState;
import app.qr.QrAuthDynamicViewModel;
import app.qr.QrCodeViewModel;
import app.qr.QrData;
import app.qr.QrReadViewModel;
import app.qr.QrUiState;
import app.qr.QrCountdownCoroutine;
import app.qr.QrDynamicUseCaseViewModel;
import app.qr.QrTimerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * The member's access QR: the view models load it through the loaders from the stand-in server
 * (which draws the QR as a PNG) and decode it into the image the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class QrTest {
    private Context context;
    private SettingsRepository settingsRepository;

    @Before
    public void setUp() throws Exception {
        // Unlike a bare start(), the port is read from standin.port, with 18080 as the default.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        settingsRepository = KoinJavaComponent.get(SettingsRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void logIn() throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        // The login result is cast to SuccessResult and its first account is saved, so a failed
        // login throws a ClassCastException here.
        login.saveAccount((com.zalnerix.common.entities.api.login.Account) ((java.util.List<?>) ((app.result.SuccessResult<?>) result).data).get(0));
    }

    /** Runs block in the view model's scope (main thread), idling the main looper until it is done. */
    private void run(ViewModel viewModel, Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        // The raw cast to Function2 lets a Java lambda serve as the suspend block. viewModelScope
        // dispatches on the main thread, so the block makes progress only while the loop below
        // idles the main looper.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
        // The ten-second wall-clock limit turns a hang into the failing assertion below.
        long end = System.currentTimeMillis() + 10000;
        while (!job.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("coroutine finished", job.isCompleted());
    }

    @Test
    public void timeLimitedQrIsShownWithItsTimeToLive() throws Exception {
        logIn();
        QrCodeViewModel viewModel = new QrCodeViewModel(30, settingsRepository,
                new QrTimeOfLifeLoader(context, KoinJavaComponent.get(QrApi.class)));
        run(viewModel, (scope, c) -> new QrCountdownCoroutine(viewModel).execute(c));

        // qr holds the last state emitted; the cast assumes it is a QrTimerState.
        QrTimerState state = (QrTimerState) viewModel.qr.getValue();
        assertNotNull(state.getQr());
        assertTrue(state.getQr().getWidth() > 0);
        // The 30 given to the constructor comes back as the state's time to live.
        assertEquals(30L, state.getTimeToLive());
        assertFalse(state.getShowError());
        assertNotNull(viewModel.timer);
    }

    @Test
    public void anExpiredTimeLimitedQrIsRenewed() throws Exception {
        logIn();
        QrCodeViewModel viewModel = new QrCodeViewModel(1, settingsRepository,
                new QrTimeOfLifeLoader(context, KoinJavaComponent.get(QrApi.class)));
        run(viewModel, (scope, c) -> new QrCountdownCoroutine(viewModel).execute(c));
        // The first timer is kept for a reference comparison: a different timer object means a new
        // QR was loaded after the first expired.
        android.os.CountDownTimer first = viewModel.timer;

        for (int i = 0; i < 500 && viewModel.timer == first; i++) {
            // idleFor moves the looper's clock 500 ms ahead on each pass, so a time to live of 1
            // runs out without real waiting; there are at most 500 passes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(10);
        }
        assertTrue("a new QR was loaded when the first expired", viewModel.timer != first);
        assertNotNull(((QrTimerState) viewModel.qr.getValue()).getQr());
    }

    @Test
    public void staticQrHasNoTimeToLive() throws Exception {
        logIn();
        // With 0 the QR is still loaded, but the state carries no time to live.
        QrCodeViewModel viewModel = new QrCodeViewModel(0, settingsRepository,
                new QrTimeOfLifeLoader(context, KoinJavaComponent.get(QrApi.class)));
        run(viewModel, (scope, c) -> new QrCountdownCoroutine(viewModel).execute(c));

        QrTimerState state = (QrTimerState) viewModel.qr.getValue();
        assertNotNull(state.getQr());
        assertEquals(0L, state.getTimeToLive());
    }

    @Test
    public void dynamicQrIsIssuedAndDecoded() throws Exception {
        logIn();
        QrDynamicUseCaseViewModel viewModel = new QrDynamicUseCaseViewModel(settingsRepository,
                new QrAuthDynamicLoader(context, KoinJavaComponent.get(QrApi.class)));
        run(viewModel, (scope, c) -> new ImageDecodeViewModelCoroutine(viewModel).execute(c));

        QrAuthDynamicUiState state = (QrAuthDynamicUiState) viewModel.qr.getValue();
        assertNotNull(state.qr);
        assertFalse(state.showError);
        // The server recorded a dynamic code for member 1001, the logged-in member, and the
        // "DYN-1001-" prefix shows the decoded QR came from that issue.
        assertTrue(StandInServer.state().dynamicQrCodes.get(1001).startsWith("DYN-1001-"));
    }

    @Test
    public void dynamicQrValueIsShownByTheRepositoryViewModel() throws Exception {
        logIn();
        QrDynamicRepositoryViewModel viewModel = new QrDynamicRepositoryViewModel(settingsRepository,
                new QrAuthDynamicValueLoader(context, KoinJavaComponent.get(QrApi.class)));
        // This is the second dynamic path, QrAuthDynamicValueLoader driven by
        // QrImageDecodeCoroutine; only the decoded image and the absence of an error are checked.
        run(viewModel, (scope, c) -> new QrImageDecodeCoroutine(viewModel).execute(c));

        QrAuthDynamicUiState state = (QrAuthDynamicUiState) viewModel.qr.getValue();
        assertNotNull(state.qr);
        assertFalse(state.showError);
    }

    @Test
    public void accessControlLetsTheMemberThroughAKnownDeviceOnly() throws Exception {
        logIn();
        QrAccessControlLoader loader = new QrAccessControlLoader(context, KoinJavaComponent.get(QrAccessControlApi.class));
        // The two requests differ only in the device hash: "turnstile-main-entrance" here,
        // "door-elsewhere" below.
        QRDataAccessControl known = new QRDataAccessControl("access",
                new QrAuthAccess(1, 1, "turnstile-main-entrance", "web-1"), null);
        QRDataAccessControl unknown = new QRDataAccessControl("access",
                new QrAuthAccess(1, 1, "door-elsewhere", "web-1"), null);

        // The known device is checked first, then the unknown one, each in a blocking call on the
        // test thread.
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.checkAccessControl(known, c));
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.checkAccessControl(unknown, c));

        assertTrue(ok instanceof SuccessResult);
        assertTrue(refused instanceof Failure);
        // Each log entry is written as member@device. A list with exactly this one entry shows the
        // refused request logged nothing.
        assertEquals(java.util.List.of("1001@turnstile-main-entrance"), StandInServer.state().accessLog);
    }

    @Test
    public void aScannedAccessQrOpensOnlyAKnownDevice() throws Exception {
        logIn();
        QrAccessControlLoader loader = new QrAccessControlLoader(context, KoinJavaComponent.get(QrAccessControlApi.class));
        QrReadViewModel reader = new QrReadViewModel(settingsRepository);
        // The scanned text is an access QR written as JSON; after decodeQr and one idle pass, the
        // read state asks to navigate to the action screen.
        reader.decodeQr("{\"qrType\":\"access\",\"accessData\":{\"authenticationType\":1,\"accessType\":1,"
                + "\"deviceHashId\":\"turnstile-main-entrance\",\"websiteHashId\":\"web-1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((app.qr.QrReadUiState) reader.stateFlow.getValue()).onNavToQrActionScreen);
        // Both view models reuse the scanned text; the second swaps in the unknown device hash,
        // keeping every other field.
        QrAuthDynamicViewModel known = new QrAuthDynamicViewModel(reader.qrData, settingsRepository, loader);
        QrAuthDynamicViewModel unknown = new QrAuthDynamicViewModel(new QrData("access",
                reader.qrData.qrCodeString.replace("turnstile-main-entrance", "door-elsewhere")), settingsRepository, loader);
        // Both view models start their check when created. The loop runs until neither reports
        // loading, for at most 500 passes.
        for (int i = 0; i < 500 && (((QrUiState) known.qr.getValue()).loading || ((QrUiState) unknown.qr.getValue()).loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(((QrUiState) known.qr.getValue()).successRequest);
        assertTrue(((QrUiState) unknown.qr.getValue()).showError);
        assertEquals(java.util.List.of("1001@turnstile-main-entrance"), StandInServer.state().accessLog);
    }

    @Test
    public void withoutASessionTheQrShowsAnError() throws Exception {
        // logIn is not called here, so the load ends in the error state: no image, showError set,
        // and no timer started.
        QrCodeViewModel viewModel = new QrCodeViewModel(30, settingsRepository,
                new QrTimeOfLifeLoader(context, KoinJavaComponent.get(QrApi.class)));
        run(viewModel, (scope, c) -> new QrCountdownCoroutine(viewModel).execute(c));

        QrTimerState state = (QrTimerState) viewModel.qr.getValue();
        assertNull(state.getQr());
        assertTrue(state.getShowError());
        assertNull(viewModel.timer);
    }
}
