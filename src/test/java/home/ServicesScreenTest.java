/*
 * Drives the services screen under Robolectric against the local StandInServer and checks what its
 * Compose tree shows and which activity each tap starts. setUp starts the server and logs in with
 * a centre before it builds ServicesActivity, so the screen loads from a complete session.
 * tearDown destroys the activity, drains the main looper and stops the server, in that order. Each
 * step uses waitFor to poll until a text appears, then tap to fire the matching node's click
 * action.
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
import com.zalnerix.common.ui.activities.WebViewActivity;
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity;
import com.zalnerix.services.ui.activities.ServicesActivity;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/** The centre's services (ServicesActivity): the categories from the server, then a category's services (one outside the fee opens its subscription page, one in her fee its details with its free times). */
@RunWith(RobolectricTestRunner.class)
public class ServicesScreenTest {
    private ActivityController<ServicesActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
        // setup() takes the activity through create, start and resume, so the screen has already
        // begun loading when a test starts.
        controller = Robolectric.buildActivity(ServicesActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Idling after destroy lets work the activity posted on its way out run before the server
        // goes away.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void tap(String label) {
        // Invokes the semantics onClick action directly instead of dispatching a touch, so no
        // hit-testing or pointer input is needed.
        clickableStartingWith(root(controller.get()), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void categoriesThenTheServicesOfOne() throws Exception {
        // Physiotherapy is the last category in the expected text, so waiting for it means the
        // whole list has arrived before the exact comparison.
        String screen = waitFor(controller.get(), "Physiotherapy");
        assertEquals("Services\nPersonal training\nPhysiotherapy\n", screen);

        tap("Personal training");
        screen = waitFor(controller.get(), "Fitness assessment");
        // The first service is priced in credits and the second is included in the fee; the two
        // taps below rely on that difference to reach different screens.
        assertEquals("Personal training\nOne-to-one session\nAn hour with a personal trainer\n2 credits\n"
                + "Fitness assessment\nBody composition and goals\nIncluded in your fee\n", screen);

        tap("One-to-one session");
        // A service priced in credits starts WebViewActivity, not the details screen.
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL_CUSTOM extra must end with the tapped service's idTask, 11; the URL itself is
        // the failure message.
        assertTrue(web.getStringExtra("URL_CUSTOM"), web.getStringExtra("URL_CUSTOM").endsWith("&idTask=11"));
    }

    @Test
    public void aServiceInHerFeeShowsItsFreeTimes() throws Exception {
        waitFor(controller.get(), "Physiotherapy");
        tap("Personal training");
        waitFor(controller.get(), "Fitness assessment");
        tap("Fitness assessment");
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NavDetailsServicesActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed into a new activity, so the extras the list put on it
        // drive the details screen.
        ActivityController<NavDetailsServicesActivity> details = Robolectric.buildActivity(NavDetailsServicesActivity.class, intent).setup();
        String screen = waitFor(details.get(), "Marta");
        // The free times are expected one and two days after the current date.
        LocalDate today = LocalDate.now();
        assertEquals("Fitness assessment\nBody composition and goals\n"
                + today.plusDays(1) + " · 10:00 - 11:00\nJorge · Assessment room\n"
                + today.plusDays(2) + " · 17:30 - 18:30\nMarta · Assessment room\n", screen);
        // The details controller is destroyed here because tearDown only destroys the list's
        // controller.
        details.destroy();
    }
}
