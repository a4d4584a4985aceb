/*
 * Drives SettingsActivity's data download and delete account rows for the first member the server
 * finds by that email, with the member's signupType set to 2 before login. setUp logs in through
 * Koin's LoginRepository and saves the first returned account, along with a CentersData built from
 * it. It then loads settings for a fixed device identity and builds the activity. Tests click
 * settings rows, find the navigated screen with shown() and its dialogs by tag with dialog(), and
 * poll with idleUntil. They then check the server's records, the next started activity and the
 * stored access token.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.settings.ui.SettingsActivity;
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
import server.State;

/**
 * Settings' data download and delete account rows: the member asks for a copy of their data; a
 * member who signed up in the app deletes the account after confirming, and is signed off to the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDataScreenTest {
    /**
     * The server's record of the member under test; tests read its fields after acting on the
     * screen.
     */
    private State.Member ana;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        ana = StandInServer.state().membersByEmail("ana@example.com").get(0);
        // Set before login and the settings load, so both reads happen after the change.
        ana.signupType = 2;
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The first account returned is used, with no filtering by user id.
        Account account = (Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0);
        login.saveAccount(account);
        // The centre is built from the account's own id, name and 2FA flag; the other arguments
        // are null or false.
        KoinJavaComponent.<CentersRepository>get(CentersRepository.class).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings finish loading before the activity is built, so the rows it shows come from
        // them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times at 10 ms, idling each time, and fails the test with "timed out" if the
     * condition never holds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private Fragment shown() {
        // The settings container's child navigation puts the screen on display as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogFragment dialog(Fragment screen, String tag) {
        // Dialogs live on the screen fragment's child manager, so the lookup is null until that
        // dialog is shown.
        return (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theDataDownloadIsRequested() throws Exception {
        activity.findViewById(R.id.data_download_option).performClick();
        idleUntil(() -> shown() instanceof DataDownloadSettingsFragment);
        DataDownloadSettingsFragment screen = (DataDownloadSettingsFragment) shown();
        screen.binding.button.performClick();
        idleUntil(() -> dialog(screen, "") != null);

        // Exactly one request is recorded, holding the member's centre id as a string.
        assertEquals(List.of(String.valueOf(ana.centerId)), ana.dataDownloadRequests);
    }

    private DeleteAccountSettingsFragment confirmDeletion() throws InterruptedException {
        activity.findViewById(R.id.delete_account_option).performClick();
        idleUntil(() -> shown() instanceof DeleteAccountSettingsFragment);
        DeleteAccountSettingsFragment screen = (DeleteAccountSettingsFragment) shown();
        screen.binding.button.performClick();
        // Waits for the confirmation question before clicking inside it; the dialog has no view
        // until it is shown.
        idleUntil(() -> dialog(screen, "QUESTION_DELETE_ACCOUNT") != null);
        // Clicking this view in the question dialog confirms the deletion.
        dialog(screen, "QUESTION_DELETE_ACCOUNT").requireView().findViewById(R.id.tvDate).performClick();
        return screen;
    }

    @Test
    public void aConfirmedDeletionRemovesTheAccountAndGoesToTheStart() throws Exception {
        confirmDeletion();
        // peek waits without using up the recorded start; getNextStartedActivity on the next line
        // then takes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // No member with that email remains on the server after the deletion.
        assertTrue(StandInServer.state().membersByEmail("ana@example.com").isEmpty());
        assertEquals("", KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
    }

    @Test
    public void aRefusedDeletionShowsTheErrorAndKeepsTheAccount() throws Exception {
        // Closing the server session for the stored token before confirming makes the deletion
        // request fail, which leads to the error dialog.
        StandInServer.state().closeSession(KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
        DeleteAccountSettingsFragment screen = confirmDeletion();
        idleUntil(() -> dialog(screen, "RESULT_DELETE_ERROR") != null);

        assertNotNull(StandInServer.state().member(ana.id));
        // Nothing was started, so the member was not signed off to the start.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
