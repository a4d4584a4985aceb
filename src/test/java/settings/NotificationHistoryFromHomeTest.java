/*
 * Tests the notification history as a member reaches it from home. Each test starts StandInServer
 * and logs in with a centre, then clicks home's Centre entry and the centre tab's Notifications
 * row. The intent that row fires is used to build the history activity, so the screen opens with
 * the extras the app itself passes. The test checks that the pushes are listed newest first and
 * that text typed into the search field hides entries that do not match. The history controller is
 * the only state shared with tearDown.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.clickableStartingWith;
import static start.ComposeSemantics.text;
import static start.Member.root;
import static start.Member.waitFor;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/**
 * From the app's start: home's Centre tab, its "Notifications" section opens the notification history,
 * which lists Ana's past pushes from the server, newest first; the search text filters them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryFromHomeTest {
    /**
     * Set only once the history activity is built from the captured intent, and null if the test
     * fails before that, which is why tearDown checks it.
     */
    private ActivityController<NotificationHistoryActivity> history;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
    }

    @After
    public void tearDown() {
        if (history != null) {
            history.destroy();
        }
        // Draining the main looper after destroy lets queued main-thread work run while the server
        // is still up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Depth-first search for the first semantics node that accepts a SetText action, that is, the
     * text field. A node is tried before its children, the children in order, and null comes back
     * when nothing in the tree is editable.
     */
    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theCentresNotificationsSectionListsAndFiltersThePastPushes() throws Exception {
        HomeActivity home = Member.openHome();
        waitFor(home, "Centre"); // the custom app's menu, once home has loaded it
        // The click action is invoked straight from the Compose semantics node, because these
        // items are not Android views that performClick could reach.
        clickable(root(home), "Centre").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Fragment centreTab = null;
        // Idles up to 500 rounds until the centre tab's fragment is found by its tag and has a
        // view. If that never happens, centreTab or its view is still null and the next line
        // throws.
        for (int i = 0; i < 500 && ((centreTab = home.getSupportFragmentManager().findFragmentByTag("com.zalnerix.center.ui.NavCenterFragment")) == null
                || centreTab.getView() == null); i++) {
            Member.idle();
        }
        String centre = waitFor(centreTab.getView(), "Questionnaires");
        // Section labels are joined by newlines in the screen text, so this asserts that
        // Notifications comes directly after Questionnaires.
        assertTrue(centre, centre.contains("Questionnaires\nNotifications\n"));
        clickableStartingWith(root(centreTab.getView()), "Notifications").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The Notifications row is expected to start an activity. The shadow records that intent,
        // and it is reused below so the history gets the same extras.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationHistoryActivity.class.getName(), opened.getComponent().getClassName());

        history = Robolectric.buildActivity(NotificationHistoryActivity.class, opened).setup();
        String screen = waitFor(history.get(), "Your induction is ready to book.");
        // Newest first means the "New routine" entry's index must be below that of the "Welcome"
        // entry.
        assertTrue(screen, screen.indexOf("New routine\nYour trainer assigned you a routine.") < screen.indexOf("Welcome\nYour induction"));

        // The query is in capitals while the entry to keep contains only a lowercase "routine".
        // That entry staying on screen therefore shows the filter ignores case.
        editable(root(history.get())).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("ROUTINE", Collections.emptyList(), Collections.emptyList()));
        // Idles up to 100 rounds and stops early once "Welcome" is gone. If it never goes, the
        // assertFalse below fails.
        for (int i = 0; i < 100 && text(root(history.get())).contains("Welcome"); i++) {
            Member.idle();
        }
        screen = text(root(history.get()));
        assertTrue(screen, screen.contains("Your trainer assigned you a routine."));
        assertFalse(screen, screen.contains("Welcome"));
    }
}
