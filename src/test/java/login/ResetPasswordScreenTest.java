/*
 * Tests password recovery and renewal from the login tab of a freshly started MainActivity.
 * reset() opens the reset screen through the login's secondary button, enters an address and
 * returns the ResultDialogFragment shown. The tests then check that dialog's data and the server
 * member's password fields. The renewal test sets a known temporary password on the server member,
 * logs in with it, fills CreateNewPasswordFragment and follows the result dialog's listener to
 * home. A last test adds FennoViaFragment by hand and drives its Compose form through semantics
 * actions.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.login.fragment.ResetPasswordFragment;
import dialogs.ResultDialogFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.ComposeSemantics;
import start.Member;
import server.State;
import signup.LoginFragment;

/**
 * "Forgotten your password?" on the start's login tab opens the reset screen; the server e-mails a
 * temporary password to a member's address, and an unknown address gets the "user not found" result.
 * Logging in with the temporary password asks for a new one, which replaces it and leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordScreenTest {
    private ActivityController<MainActivity> start;

    @Before
    public void setUp() {
        Member.startServer();
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Depth-first search through nested fragment managers, limited to Fragment types; returns the
     * first match or null.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Opens the reset screen from the login tab, sends the e-mail and returns the result shown. */
    private ResultDialogFragment reset(String email) throws InterruptedException {
        FragmentManager screens = start.get().getSupportFragmentManager();
        idleUntil(() -> find(screens, LoginFragment.class) != null);
        // The login tab's secondary button opens the reset screen.
        find(screens, LoginFragment.class).binding.secondaryButton.performClick();
        idleUntil(() -> find(screens, ResetPasswordFragment.class) != null);
        ResetPasswordFragment screen = find(screens, ResetPasswordFragment.class);
        assertNotNull("the reset screen did not open", screen);
        // Idles once more so the reset screen's view is created and bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View view = screen.requireView();
        ((android.widget.EditText) view.findViewById(R.id.et_email_reset)).setText(email);
        // The button must be enabled with the address in place; otherwise the click below would do
        // nothing and the failure would show only as a missing result.
        assertTrue(view.findViewById(R.id.btn_reset_password).isEnabled());
        view.findViewById(R.id.btn_reset_password).performClick();
        idleUntil(() -> find(screens, ResultDialogFragment.class) != null);
        ResultDialogFragment result = find(screens, ResultDialogFragment.class);
        assertNotNull("no result shown", result);
        return result;
    }

    @Test
    public void aMembersEmailGetsATemporaryPassword() throws Exception {
        ResultDialogFragment result = reset("ana@example.com");
        // For a known address the dialog's title is the txt_ready string.
        assertEquals(start.get().getString(R.string.txt_ready), result.resultData.getTitle());
        State.Member ana = StandInServer.state().membersByEmail("ana@example.com").get(0);
        assertTrue(ana.temporalPassword);
        // The server gave the member a temporary password, so the seeded one no longer matches.
        assertFalse("Train1234".equals(ana.password));
    }

    @Test
    public void anUnknownEmailIsNotFound() throws Exception {
        ResultDialogFragment result = reset("nobody@example.com");
        // For an unknown address the dialog shows the not-found text and repeats the address
        // entered as its second line.
        assertEquals(start.get().getString(R.string.txt_user_not_found), result.resultData.getText1());
        assertEquals("nobody@example.com", result.resultData.getText2());
    }

    @Test
    public void theTemporaryPasswordIsReplacedByANewOne() throws Exception {
        State.Member ana = StandInServer.state().membersByEmail("ana@example.com").get(0);
        // A known temporary password is set directly on the server member, so the test can log in
        // with it without reading an e-mail.
        ana.password = "Tmp4a9c1e7";
        ana.temporalPassword = true;
        FragmentManager screens = start.get().getSupportFragmentManager();
        idleUntil(() -> find(screens, LoginFragment.class) != null);
        LoginFragment login = find(screens, LoginFragment.class);
        login.binding.userInput.setText("ana@example.com");
        login.binding.passwordInput.setText("Tmp4a9c1e7");
        login.binding.primaryButton.performClick();
        // Logging in with a temporary password leads to the new-password screen instead of home.
        idleUntil(() -> find(screens, CreateNewPasswordFragment.class) != null);
        CreateNewPasswordFragment screen = find(screens, CreateNewPasswordFragment.class);
        assertNotNull("no new password asked for", screen);
        shadowOf(Looper.getMainLooper()).idle();
        // Both fields get the same value, so the form's confirmation matches.
        screen.binding.formBinding.passwordInput.setText("Fresh2027");
        screen.binding.formBinding.confirmPasswordInput.setText("Fresh2027");
        screen.binding.submitButton.performClick();
        idleUntil(() -> find(screens, ResultDialogFragment.class) != null);
        ResultDialogFragment result = find(screens, ResultDialogFragment.class);
        assertNotNull("no result shown", result);
        assertEquals(start.get().getString(R.string.title_perfect), result.resultData.getTitle());
        // ana is the same server member object read above, so these checks see the values the
        // server stored.
        assertEquals("Fresh2027", ana.password);
        assertFalse(ana.temporalPassword);

        // Runs the result dialog's first action directly, which should lead on to home.
        result.resultData.getListener1().onAction();
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        assertNotNull("no screen followed the new password", shadowOf(start.get()).peekNextStartedActivity());
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(start.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first node accepting text, or null if the subtree has
     * none.
     */
    private static androidx.compose.ui.semantics.SemanticsNode editable(androidx.compose.ui.semantics.SemanticsNode node) {
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) return node;
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }

    /** FennoViaFragment (which no graph opens) sends the recovery e-mail through its view model and says so. */
    @Test
    public void theRecoveryScreenSendsTheEmail() throws Exception {
        com.zalnerix.login.fragment.FennoViaFragment recovery = new com.zalnerix.login.fragment.FennoViaFragment();
        // commitNow adds the fragment into the activity's content view at once, so requireView
        // works on the next line.
        start.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, recovery).commitNow();
        // Waits until the button label is on screen, meaning the Compose form is ready.
        Member.waitFor(recovery.requireView(), "Send me the link");
        editable(Member.root(recovery.requireView())).getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString("ana@example.com", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // Idles so the entered address is applied before the button's action runs.
        Member.idle();
        ComposeSemantics.clickable(Member.root(recovery.requireView()), "Send me the link").getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        String screen = Member.waitFor(recovery.requireView(), "We have sent you an email");
        assertTrue(screen, screen.contains("We have sent you an email"));
        // Sending the recovery e-mail also marks the server member's password as temporary.
        assertTrue(StandInServer.state().membersByEmail("ana@example.com").get(0).temporalPassword);
    }
}
