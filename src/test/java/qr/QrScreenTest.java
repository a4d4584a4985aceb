/*
 * Drives the app's screens from login to the QR screen under Robolectric. startHome logs the
 * seeded member in, saves the account and its centre, starts MainActivity and follows the intent
 * it launches into HomeActivity. The test finds the menu entry labelled QR in the Compose
 * semantics tree and clicks it. It then builds QrActivity from the started intent and checks the
 * tabs, the title, the shown image and the dynamic code the server issued. Finally it switches
 * tabs and presses back. waitFor idles the main looper until a value appears, and find searches
 * the semantics tree depth-first.
 */
package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.home.HomeActivity;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The home menu's QR entry opens the QR screen (the shared content lambda's kind 7): a tab per QR entry of the custom app, each tab's QR loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class QrScreenTest {

    @After
    public void tearDown() {
        // Idles the main looper once more, so work still queued by the activities runs before the
        // server stops.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T found = null;
        // Makes up to 500 tries, 10 ms apart plus idle time. On timeout it returns null instead of
        // failing, so each caller either asserts non-null or fails on its next dereference.
        for (int i = 0; i < 500 && (found = value.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return found;
    }

    /**
     * Pre-order depth-first search: a node is tested before its children, and the first match in
     * child order wins. Returns null when nothing in the subtree matches.
     */
    private static SemanticsNode find(SemanticsNode node, Function<SemanticsNode, Boolean> matches) {
        if (matches.apply(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs in and starts the app: MainActivity -> HomeActivity. */
    private static HomeActivity startHome() throws Exception {
        // The port comes from the system property standin.port, or 18080 when that property is
        // unset.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        // The account is saved, and then a centre built from the account's own fields, including
        // its two-factor flag, so the app has a selected centre before MainActivity starts.
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is not checked itself. The intent it starts next is reused to build
        // HomeActivity, so HomeActivity receives whatever MainActivity put in that intent.
        Intent home = waitFor(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void theMenusQrEntryOpensTheQrScreenWithATabPerQrOfTheCustomApp() throws Exception {
        HomeActivity activity = startHome();
        // Matches only nodes that carry an onClick action and whose text, as text() renders it, is
        // exactly "QR\n". The unmerged tree is searched, so inner nodes are visited as well.
        SemanticsNode entry = waitFor(() -> find(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(),
                n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(n).equals("QR\n")));
        // Invokes the node's semantics click action directly instead of sending a touch.
        entry.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent opened = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(com.zalnerix.qr.ui.QrActivity.class.getName(), opened.getComponent().getClassName());

        com.zalnerix.qr.ui.QrActivity qr = Robolectric.buildActivity(com.zalnerix.qr.ui.QrActivity.class, opened).setup().get();
        assertNotNull("the screen's content is set once the custom app is loaded", waitFor(() -> composeRoot(qr.getWindow().getDecorView())));
        // root is a Supplier, so every use reads the current semantics tree instead of one
        // captured before the data loaded.
        Supplier<SemanticsNode> root = () -> composeRoot(qr.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertNotNull("one tab per QR of the custom app", waitFor(() -> clickable(root.get(), "Member QR")));
        assertNotNull(clickable(root.get(), "Access QR"));
        // The shown QR is recognised as any node with a content description; the first such node
        // in pre-order is enough.
        assertNotNull("the access QR is shown", waitFor(() -> find(root.get(), n -> n.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null)));
        assertTrue("the title", text(root.get()).startsWith("<\nMy QR code\n"));
        // The server recorded a dynamic code issued for member 1001, and the prefix check ties the
        // access tab's load to that issue.
        assertTrue(StandInServer.state().dynamicQrCodes.get(1001).startsWith("DYN-1001-"));

        clickable(root.get(), "Member QR").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The lambda returns root, which is non-null, as a marker once the text appears, because
        // waitFor stops at the first non-null value.
        assertNotNull("the own tab's description", waitFor(() -> text(root.get()).contains("Your member code\n") ? root : null));
        assertNotNull("the member's QR is shown", waitFor(() -> find(root.get(), n -> n.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null)));

        // "<" is the back control, the same label that starts the title text checked above.
        clickable(root.get(), "<").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue("back closes the QR screen", qr.isFinishing());
    }
}
