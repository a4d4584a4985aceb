/*
 * Drives the real login screen inside MainActivity against StandInServer for three two-factor
 * cases. setUp starts the server, keeps the member's server-side record and launches the activity.
 * Each test edits that record, or the centre's, before logIn fills in the credentials and taps the
 * button, so the edit must come first. find walks fragment managers depth first, and node walks a
 * Compose semantics tree depth first, so enterCode reaches the dialog's code field and button
 * without view ids. Outcomes are read from Robolectric's record of started activities and toasts.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;
import static start.ComposeSemantics.composeRoot;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import start.Member;
import server.State;
import signup.LoginFragment;

/**
 * Two-factor login from the start's login tab: a member with 2FA on is asked for the
 * authenticator's code, which the server checks before the session opens; a member of a centre
 * that requires 2FA but who has not set it up is sent to the set-up screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorScreenTest {
    /**
     * setup() takes the activity through create, start and resume, so its fragments can be looked
     * for right away.
     */
    private ActivityController<MainActivity> start;
    /**
     * The server-side record of the member; the tests change its fields directly to change what
     * the server answers.
     */
    private State.Member ana;

    @Before
    public void setUp() {
        Member.startServer();
        ana = Member.ana();
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Depth first: a fragment of the wanted type is returned before anything nested in it, and a
     * fragment's children are searched before its later siblings; null when nothing matches at any
     * depth.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Pre-order search: the node is tested before its children, and the first match in that order
     * is returned, or null if none matches.
     */
    private static SemanticsNode node(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, test);
            if (found != null) return found;
        }
        return null;
    }

    private LoginFragment logIn() throws InterruptedException {
        FragmentActivity activity = start.get();
        // The login fragment may not be added yet when setup returns, so this waits until it is
        // present before its binding is used.
        idleUntil(() -> find(activity.getSupportFragmentManager(), LoginFragment.class) != null);
        LoginFragment login = find(activity.getSupportFragmentManager(), LoginFragment.class);
        login.binding.userInput.setText("ana@example.com");
        login.binding.passwordInput.setText("Train1234");
        // Submits the form; the server's answer arrives asynchronously, so callers wait for
        // whatever follows.
        login.binding.primaryButton.performClick();
        return login;
    }

    /** Types the code into the validation dialog and presses its button. */
    private void enterCode(LoginFragment login, String code) throws InterruptedException {
        // The dialog is a child of the login fragment, found by its tag once the server has asked
        // for a code.
        idleUntil(() -> login.getChildFragmentManager().findFragmentByTag("VALIDATE_ACCESS_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) login.getChildFragmentManager().findFragmentByTag("VALIDATE_ACCESS_DIALOG");
        assertNotNull("no code asked for", dialog);
        // Idled so the dialog's Compose content is composed before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The unmerged tree keeps the text field and the button as separate nodes instead of
        // folding them into a parent.
        SemanticsNode root = composeRoot(dialog.getDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // The code field is the first node that offers SetText, and its action gets the code as an
        // AnnotatedString with no span or paragraph styles, the way typed text would arrive.
        node(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()))
                .getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(code, java.util.List.of(), java.util.List.of()));
        // Idled so the new text is in the field's state before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Nodes offering SetText are excluded, so the field itself is not picked even if it is
        // clickable too.
        SemanticsNode button = node(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void theAuthenticatorsCodeOpensTheSession() throws Exception {
        // Two-factor login is switched on in the server's record before logging in, so the login
        // is answered with a request for a code.
        ana.totpSecret = "JBFHX9CSUMMI2IFV";
        ana.totp2FA = true;
        // The valid code comes from the server's state for this member's secret, so it is the code
        // the server will accept.
        enterCode(logIn(), StandInServer.state().totpCode(ana.id));
        // Success shows as a started activity, and the next one must be the home screen.
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("no screen followed the code", next);
        assertEquals("com.zalnerix.home.HomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        ana.totpSecret = "JBFHX9CSUMMI2IFV";
        ana.totp2FA = true;
        enterCode(logIn(), "abcdef");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
        // A refused code starts no activity, so the member stays on this screen.
        assertNull(shadowOf(start.get()).peekNextStartedActivity());
    }

    @Test
    public void aCentreThatRequiresTwoFactorSendsTheMemberToSetItUp() throws Exception {
        // Only the centre's requirement is changed, before logging in; the member's own record is
        // left as setUp found it.
        StandInServer.state().center(ana.centerId).requiredMember2FA = true;
        logIn();
        // The set-up fragment is searched for at any depth below the activity's fragment manager.
        idleUntil(() -> find(start.get().getSupportFragmentManager(), ConfigVerifyAccess2faFragment.class) != null);
        assertTrue("the set-up screen did not open",
                find(start.get().getSupportFragmentManager(), ConfigVerifyAccess2faFragment.class) != null);
    }
}
