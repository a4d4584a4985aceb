/*
 * Hosts NavCenterFragment in a bare FragmentActivity after Member logs in with a centre. It waits
 * for the centre's Compose content to load from the server and checks the contact texts. It then
 * triggers the Call, Email and Location entries through their click actions and inspects each
 * started intent.
 */
package home;

import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.root;
import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.FragmentActivity;
import com.zalnerix.center.ui.NavCenterFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/** The centre tab (NavCenterFragment): the seeded centre's contact entries from the server, and their intents. */
@RunWith(RobolectricTestRunner.class)
public class CenterScreenTest {
    /**
     * Kept so tearDown can destroy the activity before the looper is drained and the server stops.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Runs the click action of the first clickable node whose text starts with label, then
     * consumes and returns the next started intent, which is null if the tap started nothing.
     */
    private Intent tap(String label) {
        clickableStartingWith(root(controller.get()), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void contactEntriesShowTheCentreAndOpenDialMailAndMap() throws Exception {
        // commitNow attaches the fragment synchronously, so waitFor starts polling an already
        // hosted screen.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavCenterFragment()).commitNow();
        // The returned string serves as the screen's text for the following assertions, entries
        // separated by newlines.
        String screen = waitFor(controller.get(), "Timetable");
        assertTrue(screen, screen.startsWith("Riverside Fitness Centre\nMove more, every day\n"));
        assertTrue(screen, screen.contains("Call\n+34 910 000 000\nEmail\nhello@riverside-fitness.test\n"));

        Intent dial = tap("Call");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number keeps its spaces in the tel: URI, exactly as the centre's phone is shown.
        assertEquals("tel:+34 910 000 000", dial.getDataString());
        assertEquals("mailto:hello@riverside-fitness.test", tap("Email").getDataString());
        Intent map = tap("Location");
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI repeats the coordinates in its query and appends the centre's name in
        // parentheses as the pin label.
        assertEquals("geo:40.4168,-3.7038?z=16&q=40.4168,-3.7038(Riverside Fitness Centre)", map.getDataString());
    }
}
