/*
 * Drives the login UI of a freshly started MainActivity with no stored session. Views are filled
 * in through the fragments' bindings, or through Compose semantics actions on the partner and
 * two-factor screens. After each action the test polls until the next activity, a toast, a
 * fragment or a dialog appears. Fragments are found by depth-first search through nested child
 * fragment managers, because the screens sit inside NavHostFragment. The two-profile tests also
 * check which server member owns the access token that ends up stored.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;
import static start.Member.root;
import static start.Member.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.LoginRepository;
import com.zalnerix.login.fragment.AccountSelectorFragment;
import org.koin.java.KoinJavaComponent;
import androidx.fragment.app.Fragment;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.zalnerix.R;
import com.zalnerix.login.acciona.AccionaLoginFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.Zaltalin.TgApp.MainActivity;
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
import signup.LoginFragment;

/**
 * The app's start with no session: the launch opens the login tab, and the member logs in there
 * with the e-mail and password the server holds. The partner centre's login (login_graph, where the
 * launch's ACCIONA_LOGIN goes) logs the member in the same way. A member with two profiles picks one
 * in the login's own selector.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Built anew in setUp for every test; each helper reads its activity from here.
     */
    private ActivityController<MainActivity> start;

    @Before
    public void setUp() {
        Member.startServer();
        // setup() takes the activity through create, start and resume, so the launch has already
        // begun routing to the login tab when a test starts.
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Searches depth first, checking each fragment and then its child manager, and returns the
     * first LoginFragment found or null.
     */
    private static LoginFragment find(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof LoginFragment) return (LoginFragment) fragment;
            LoginFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    private LoginFragment loginScreen() throws InterruptedException {
        FragmentActivity activity = start.get();
        // The login tab may attach only after some looper work, so the search is repeated until it
        // succeeds before the result is read.
        idleUntil(() -> find(activity.getSupportFragmentManager()) != null);
        LoginFragment login = find(activity.getSupportFragmentManager());
        assertNotNull("the start shows no login screen", login);
        return login;
    }

    private void logIn(LoginFragment login, String email, String password) {
        // Sets the text fields through the binding and clicks the primary button, which starts the
        // login request.
        login.binding.userInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.primaryButton.performClick();
    }

    @Test
    public void seededMemberLogsInAndReachesHome() throws Exception {
        logIn(loginScreen(), "ana@example.com", "Train1234");
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("no screen followed the login", next);
        assertEquals("com.zalnerix.home.HomeActivity", next.getComponent().getClassName());
    }

    /** A member with two profiles picks one in the login's own selector and goes on to home in its session, with no blocked-device error. */
    @Test
    public void memberWithTwoProfilesPicksOneAndReachesHome() throws Exception {
        logIn(loginScreen(), "luis@example.com", "Lift5678");
        FragmentActivity activity = start.get();
        // The selector is shown only when the login returns more than one profile for the e-mail.
        idleUntil(() -> find(activity.getSupportFragmentManager(), AccountSelectorFragment.class) != null);
        AccountSelectorFragment selector = find(activity.getSupportFragmentManager(), AccountSelectorFragment.class);
        assertNotNull("the login offered no profile selector", selector);
        RecyclerView list = selector.getView().findViewById(R.id.recycler);
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at a fixed 1080 by 1920. Without this step getChildCount would stay 0 and no
        // row could be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View sofia = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_account_name);
            // Rows are matched by their displayed name; contentEquals compares with any
            // CharSequence, including styled text.
            if (name != null && "Sofía Martín".contentEquals(name.getText())) sofia = list.getChildAt(i);
        }
        // The failure message reports the adapter, its item count and the number of laid-out
        // children. That tells an empty list apart from rows that were never laid out.
        assertNotNull("Sofía's profile is not listed: " + list.getAdapter() + " " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) + " rows, " + list.getChildCount() + " shown", sofia);
        sofia.findViewById(R.id.account_container).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen followed the chosen profile", next);
        assertEquals("com.zalnerix.home.HomeActivity", next.getComponent().getClassName());
        // After picking the profile, no error dialog may be present anywhere in the fragment tree.
        assertNull("the blocked-device error showed", find(activity.getSupportFragmentManager(), app.dialogs.SingleButtonDialog.class));
        assertTrue(activity.isFinishing());
        LoginRepository repository = KoinJavaComponent.get(LoginRepository.class);
        String token = repository.preferences.getAccessToken();
        // The stored token belongs to member 1003 on the server, so the picked profile became the
        // session rather than the first one returned.
        assertEquals(1003, StandInServer.state().memberForToken(token).id);
    }

    /**
     * A two-factor profile picked in that selector opens only after its authenticator code: the
     * selector's validation dialog hands the checked profile to the first-commit handler
     * (ResultActionListener kind 25), which logs it in.
     */
    @Test
    public void aTwoFactorProfilePickedThereOpensAfterItsCode() throws Exception {
        // Member 1003 gets an authenticator secret and two-factor turned on before the login, so
        // picking that profile must ask for a code.
        server.State.Member sofiaOnServer = StandInServer.state().member(1003);
        sofiaOnServer.totpSecret = "JBFHX9CSUMMI2IFV";
        sofiaOnServer.totp2FA = true;
        logIn(loginScreen(), "luis@example.com", "Lift5678");
        FragmentActivity activity = start.get();
        idleUntil(() -> find(activity.getSupportFragmentManager(), AccountSelectorFragment.class) != null);
        AccountSelectorFragment selector = find(activity.getSupportFragmentManager(), AccountSelectorFragment.class);
        RecyclerView list = selector.getView().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_account_name);
            if (name != null && "Sofía Martín".contentEquals(name.getText())) list.getChildAt(i).findViewById(R.id.account_container).performClick();
        }
        // The validation dialog is looked up by tag in the selector's parent manager.
        idleUntil(() -> selector.getParentFragmentManager().findFragmentByTag("VALIDATE_ACCESS_DIALOG") != null);
        // Until the code is entered, no activity may have started.
        assertNull("the profile opened before its code", shadowOf(activity).peekNextStartedActivity());
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) selector.getParentFragmentManager().findFragmentByTag("VALIDATE_ACCESS_DIALOG");
        // Idles so the dialog's Compose content is composed before its semantics tree is read.
        Member.idle();
        List<SemanticsNode> fields = new ArrayList<>();
        // editables collects text-accepting nodes in depth-first order, and the first one is taken
        // as the code field.
        editables(root(dialog.getDialog().getWindow().getDecorView()), fields);
        fields.get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(StandInServer.state().totpCode(1003), Collections.emptyList(), Collections.emptyList()));
        Member.idle();
        // clickable skips nodes that also accept text, so it returns the confirm button rather
        // than the code field.
        clickable(root(dialog.getDialog().getWindow().getDecorView())).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String token = ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.getAccessToken();
        assertEquals(1003, StandInServer.state().memberForToken(token).id);
    }

    /**
     * Depth-first search for the first node that has onClick but no setText; returns null if the
     * subtree has none.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        logIn(loginScreen(), "ana@example.com", "wrong");
        // The login screen reports this failure as a toast, so the test waits for one to appear.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
        // A failed login must start no activity.
        assertNull(shadowOf(start.get()).peekNextStartedActivity());
    }

    /**
     * Generic form of the search above: depth first through child managers, returning the first
     * fragment of the given type, cast to it, or null.
     */
    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Adds the matching nodes in pre-order, parent before children, so field order follows the
     * tree.
     */
    private static void editables(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) editables(child, out);
    }

    /** Opens the partner login where the launch's action_launch_6 goes and logs in there. */
    private AccionaLoginFragment partnerLogIn(String email, String password) throws Exception {
        FragmentActivity activity = start.get();
        loginScreen();
        // Navigates the NavHostFragment's controller straight to login_graph, the partner login
        // that the launch's partner action opens.
        find(activity.getSupportFragmentManager(), NavHostFragment.class).getNavController().navigate(R.id.login_graph);
        idleUntil(() -> find(activity.getSupportFragmentManager(), AccionaLoginFragment.class) != null);
        AccionaLoginFragment partner = find(activity.getSupportFragmentManager(), AccionaLoginFragment.class);
        // Waits until the "Log in" label is present, so the Compose fields exist before they are
        // searched.
        waitFor(partner.getView(), "Log in");
        List<SemanticsNode> fields = new ArrayList<>();
        editables(root(partner.getView()), fields);
        // The partner screen must have exactly two text fields, taken in tree order as e-mail and
        // then password.
        assertEquals(2, fields.size());
        fields.get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(email, Collections.emptyList(), Collections.emptyList()));
        fields.get(1).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(password, Collections.emptyList(), Collections.emptyList()));
        // Idles so the entered text is applied before the button is clicked.
        Member.idle();
        Member.click(activity, "Log in");
        return partner;
    }

    @Test
    public void partnerLoginTakesTheMemberHome() throws Exception {
        partnerLogIn("ana@example.com", "Train1234");
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("no screen followed the partner login", next);
        assertEquals("com.zalnerix.home.HomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void partnerLoginShowsTheServersMessageForAWrongPassword() throws Exception {
        AccionaLoginFragment partner = partnerLogIn("ana@example.com", "wrong");
        // waitFor returns the screen's text, which also serves as the failure message if the
        // server's message is missing.
        String screen = waitFor(partner.getView(), "Incorrect e-mail or password");
        assertTrue(screen, screen.contains("Incorrect e-mail or password"));
        assertNull(shadowOf(start.get()).peekNextStartedActivity());
    }
}
