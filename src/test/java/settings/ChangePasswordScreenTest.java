/*
 * Exercises the password form of DataAccessSettingsFragment. setUp logs Ana in, loads her settings
 * and shows the fragment in a bare AppCompatActivity. submit fills the three password fields and
 * clicks the save button, which it finds by walking the view tree. The accepted change is proved
 * by the screen leaving and by logins against the server; the refused ones are proved by the
 * screen staying and the server keeping the old password. login both checks credentials and, on
 * success, saves the returned account.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import java.util.List;
import java.util.function.BooleanSupplier;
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
 * Ana changes her password on DataAccessSettingsFragment: the screen sends it through
 * ChangePasswordViewModel and ChangePasswordRepository (from the app's Koin) to the server, closes,
 * and the next login takes the new password. (Hosted in a plain activity: SettingsActivity's start
 * destination, MainSettingsFragment, still waits in src/pending.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordScreenTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        login("Train1234");
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // Idling the main looper runs the commit, so the fragment's views exist before any test
        // looks them up.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DataAccessSettingsFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Returns the raw result so tests can also check refusals; only a SuccessResult has its first
     * account saved, so a refused login saves nothing.
     */
    private static Result<?> login(String password) throws InterruptedException {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", password, continuation));
        if (accounts instanceof SuccessResult) {
            login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        }
        return accounts;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The fields are, in order, the current, new and repeated password; the enabled check fails
     * the test if the screen keeps the save button disabled for these inputs.
     */
    private void submit(String current, String changed, String repeated) {
        ((EditText) activity.findViewById(R.id.input_text_first)).setText(current);
        ((EditText) activity.findViewById(R.id.input_text_second)).setText(changed);
        ((EditText) activity.findViewById(R.id.input_text_third)).setText(repeated);
        assertTrue(saveButton().isEnabled());
        saveButton().performClick();
    }

    /**
     * Runs a breadth-first search from the root view and stops when the deque's head is a
     * CustomButton; if the tree held none, pop on the emptied deque would throw
     * NoSuchElementException.
     */
    private CustomButton saveButton() {
        // input_text_main serves only as a handle to reach the root view.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.input_text_main).getRootView();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(root));
        while (!(views.peek() instanceof CustomButton)) {
            View view = views.pop();
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return (CustomButton) views.peek();
    }

    /**
     * True while the fragment is still attached; an accepted change shows up as the fragment
     * manager having no fragments left.
     */
    private boolean screenShown() {
        return !activity.getSupportFragmentManager().getFragments().isEmpty();
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() throws Exception {
        // The e-mail field is prefilled from the logged-in account.
        assertEquals("ana@example.com", ((EditText) activity.findViewById(R.id.input_text_main)).getText().toString());
        submit("Train1234", "Stronger99", "Stronger99");

        // Waiting for the screen to close confirms the server accepted the change before the
        // logins below run.
        idleUntil(() -> !screenShown());
        assertNull(StandInServer.state().member(1001).password);
        // The new password is tried first and the old one must then be refused, which shows the
        // change replaced the password.
        assertTrue(login("Stronger99") instanceof SuccessResult);
        assertFalse(login("Train1234") instanceof SuccessResult);
    }

    @Test
    public void refusedChangesKeepTheScreenAndThePassword() throws Exception {
        submit("Train1234", "onlyletters", "onlyletters"); // no digit: not sent
        submit("Train1234", "Stronger99", "Stronger98"); // repeated one differs: not sent
        submit("Wrong1234", "Stronger99", "Stronger99"); // the server refuses the current password
        // No event marks a refusal, so the main looper is idled for a fixed 50 rounds of 10 ms,
        // about half a second, to give the third request, the only one sent, time to come back
        // before the checks.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screenShown());
        assertEquals("Train1234", StandInServer.state().member(1001).password);
    }
}
