package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.home.HomeActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import server.StandInServer;
import server.State;

/**
 * The seeded member Ana in screen tests: the stand-in server started, her login through the app's
 * LoginRepository (account and centre kept as the login screen keeps them), home opened the way the
 * start opens it, and the waits on the main looper the tests share.
 */
public final class Member {

    private Member() {
    }

    /** Starts the stand-in server (on -Dstandin.port) with its seed data. */
    public static void startServer() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    /** Logs Ana in through LoginRepository and saves her account. */
    public static Account logIn() throws InterruptedException {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> accounts = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("ana@example.com", "Train1234", c));
        Account account = (Account) ((List<?>) accounts.data).get(0);
        login.saveAccount(account);
        return account;
    }

    /** Logs Ana in and keeps her centre and her centre's settings, as the login screen does (viewmodels.LoginViewModel). */
    public static Account logInWithCentre() throws InterruptedException {
        Account account = logIn();
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        loadSettings();
        return account;
    }

    /** What home does after the login: the centre's settings (time zone, regional settings, permissions). */
    public static void loadSettings() throws InterruptedException {
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
    }

    /** Ana on the stand-in server. */
    public static State.Member ana() {
        return StandInServer.state().membersByEmail("ana@example.com").get(0);
    }

    /** With Ana logged in, the start (MainActivity) opens HomeActivity with the intent it names. */
    public static HomeActivity openHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = null;
        for (int i = 0; i < 500 && (home = shadowOf(main).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    /** Idles the main looper until done, at most 500 times. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    /** The Compose screen in the view (laid out). */
    public static SemanticsNode root(View view) {
        return composeRoot(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    public static SemanticsNode root(Activity activity) {
        return root(activity.getWindow().getDecorView());
    }

    /** Idles the main looper until the Compose screen in the view shows expected (at least 500 rounds and 10 s); returns its texts. */
    public static String waitFor(View view, String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0; (i < 500 || System.currentTimeMillis() < end) && !text(root(view)).contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return text(root(view));
    }

    public static String waitFor(Activity activity, String expected) throws InterruptedException {
        return waitFor(activity.getWindow().getDecorView(), expected);
    }

    /** Clicks the clickable node whose texts are exactly label, and idles the main looper. */
    public static void click(Activity activity, String label) {
        clickable(root(activity), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
