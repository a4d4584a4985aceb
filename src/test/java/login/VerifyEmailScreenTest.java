/*
 * Exercises VerifyEmailActivity against StandInServer for a member who logs in at a centre and
 * whose e-mail flag is then cleared on the server. setUp launches the activity fresh for each
 * test, and the tests drive its confirm button, toasts, toolbar and success dialog. waitUntil runs
 * the main looper while polling, because confirming goes to the server and its answer is only seen
 * after main-looper work is run. The member's emailVerified field is state the tests flip between
 * clicks to change the server's answer. The sign-up test registers a new member through the app's
 * signUp function, then relaunches the activity so it reads the saved data.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.register.data.RegisterRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.Terms;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.login.activity.VerifyEmailActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import start.Member;

/**
 * VerifyEmailActivity (where the launch sends a member whose e-mail is not verified): confirming
 * asks the server, which refuses until the e-mail is verified (its message shows as a toast);
 * once verified, confirming keeps the member's settings. A member who signed up on this device is
 * greeted by the name they signed up with.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyEmailScreenTest {
    /**
     * Replaced by the sign-up test, which destroys the first instance itself, so tearDown always
     * destroys the current one.
     */
    private ActivityController<VerifyEmailActivity> controller;
    private server.State.Member member;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Account account = Member.logInWithCentre();
        // The server's record behind the logged-in account's token; editing it changes what the
        // server answers next.
        member = StandInServer.state().memberForToken(account.getToken());
        // Cleared after the login, so the activity opens for a member whose e-mail is not
        // verified.
        member.emailVerified = false;
        controller = Robolectric.buildActivity(VerifyEmailActivity.class).setup();
        // Idled so work posted during launch is done before a test looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Destroyed and idled before the server stops, so pending lifecycle work still runs while
        // the server is up.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private CustomButton confirm() {
        return controller.get().findViewById(R.id.submit_button);
    }

    /**
     * Polls for up to 10 seconds of wall time, idling the main looper and sleeping 20 ms between
     * checks. It does not fail on timeout; the assertions that follow report what went wrong.
     */
    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Reading personal data before any is saved is treated as throwing, and that case maps to an
     * empty string so waitUntil can keep polling instead of failing.
     */
    private static String savedName(SettingsRepository settings) {
        try {
            return settings.getPersonalData().getName();
        } catch (RuntimeException notSavedYet) {
            return "";
        }
    }

    @Test
    public void confirmingIsRefusedUntilTheEmailIsVerified() throws Exception {
        // The greeting card must name the member's centre.
        assertTrue(((TextView) controller.get().findViewById(R.id.card_view)).getText().toString().contains("Riverside Fitness Centre"));

        confirm().performClick();
        // The refusal is shown as a toast; its exact text is checked, and the button must be
        // enabled again for another try.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Verify your e-mail to continue", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm().isEnabled());

        // Reset so the later null check proves that the second confirm showed no toast.
        ShadowToast.reset();
        // Verified on the server between the two clicks, so the same screen is confirmed again
        // with a different answer.
        member.emailVerified = true;
        confirm().performClick();
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Done only when both the button is enabled again and the saved personal data holds the
        // member's first name.
        waitUntil(() -> confirm().isEnabled() && savedName(settings).equals("Ana"));
        assertEquals("Ana", savedName(settings));
        // The button's label is back to the plain confirm text.
        assertEquals(controller.get().getString(R.string.common_confirm), confirm().getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // The toolbar's back (VerifyEmailClickListener) leaves the verify screen.
        ((com.zalnerix.common.ui.ToolbarComponent) controller.get().findViewById(R.id.toolbar)).getToolbarBinding().firstImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back tap finishes this activity.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aMemberWhoSignedUpIsGreetedByTheirName() throws Exception {
        RegisterRepository register = KoinJavaComponent.get(RegisterRepository.class);
        // The centre list is fetched synchronously, and the first entry supplies the id, name,
        // public token and privacy URLs that CenterRegisterInfo is built from.
        CentersToRegisterItem centre = ((CentersToRegister) ((SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> register.fetchCenters(continuation))).data).get(0);
        CenterRegisterInfo info = new CenterRegisterInfo(centre.getId(), centre.getName(), centre.getPublicToken(),
                centre.getPublicLOPDUrl(), false, false, centre.getPublicBiometricsLOPDUrl());
        RegisterData data = new RegisterData("1990-04-02T00:00:00", "nora.quinn@example.com", 2, 168, 2, "Nora", "Quinn",
                null, null, "+44 7700900123", "Signup123", null, new Terms(true, false));
        SignUpViewModel signUp = KoinJavaComponent.get(SignUpViewModel.class);
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // The signUp helper must complete with null as its result.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SignUpAtCentreKt.signUp(signUp, data, info, login.preferences, continuation)));

        // Relaunched so the new activity reads the member saved by sign-up; the greeting must use
        // the first name given at sign-up and the chosen centre.
        controller.destroy();
        controller = Robolectric.buildActivity(VerifyEmailActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thank you, Nora, for choosing Riverside Fitness Centre",
                ((TextView) controller.get().findViewById(R.id.card_view)).getText().toString());
    }

    @Test
    public void onceVerifiedTheSuccessDialogGoesOnToHome() throws Exception {
        member.emailVerified = true;
        confirm().performClick();
        // The success dialog is a child of the fragment in the verify container, looked up by its
        // tag once the server's answer arrives.
        FragmentManager dialogs = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_verify_email)
                .getChildFragmentManager();
        waitUntil(() -> dialogs.findFragmentByTag("VERIFY_EMAIL_DIALOG") != null);
        DialogFragment success = (DialogFragment) dialogs.findFragmentByTag("VERIFY_EMAIL_DIALOG");
        // Idled so the dialog's view exists before requireView is called.
        shadowOf(Looper.getMainLooper()).idle();

        success.requireView().findViewById(R.id.btnResultScreenDefault).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's button must start the home activity and finish this one.
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
