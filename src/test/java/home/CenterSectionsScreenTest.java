/*
 * Hosts NavCenterFragment in a bare FragmentActivity and checks that the centre's custom-app
 * sections, loaded from the server, start the expected activities. Setup changes the seeded centre
 * before logging in. The diet test waits for its activity start because the start happens only
 * after the day's menu is loaded.
 */
package home;

import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.idleUntil;
import static start.Member.root;
import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.FragmentActivity;
import java.time.LocalDate;
import com.zalnerix.booking.ui.activities.BookingActivity;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.diet.ui.activities.DietActivity;
import com.zalnerix.center.ui.NavCenterFragment;
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity;
import com.zalnerix.services.ui.activities.ServicesActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/** The centre tab (NavCenterFragment): the centre's custom-app sections from the server open their screens. */
@RunWith(RobolectricTestRunner.class)
public class CenterSectionsScreenTest {
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        // Her centre lets her pick her own training, not create it too: the training section opens her list.
        StandInServer.state().centers.get(0).canCreateTrainingPlan = false;
        // Runs after the centre flag is changed, so any centre data fetched at login already has
        // it off.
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
     * Consumes the started intent, so each call in a sequence checks only the activity its own tap
     * opened.
     */
    private Intent tap(String label) {
        clickableStartingWith(root(controller.get()), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void sectionsOpenBookingQuestionnairesTrainingAndServices() throws Exception {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavCenterFragment()).commitNow();
        String screen = waitFor(controller.get(), "Book a class");
        // The section titles must appear in this order, each on its own line.
        assertTrue(screen, screen.contains("Book a class\nQuestionnaires\nNotifications\n"));

        assertEquals(BookingActivity.class.getName(), tap("Book a class").getComponent().getClassName());
        assertEquals(QuestionnairesActivity.class.getName(), tap("Questionnaires").getComponent().getClassName());
        // This destination depends on the plan-creation flag turned off in setup.
        assertEquals(SelfAssignedWorkoutListActivity.class.getName(), tap("Training").getComponent().getClassName());
        assertEquals(ServicesActivity.class.getName(), tap("Services").getComponent().getClassName());
    }

    @Test
    public void dietSectionOpensTodaysDiet() throws Exception {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavCenterFragment()).commitNow();
        waitFor(controller.get(), "Diet");
        // A one-element array lets the polling lambda store the intent, since lambdas may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        clickableStartingWith(root(controller.get()), "Diet").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The diet activity starts asynchronously after the tap, so the intent is polled for
        // instead of read at once.
        idleUntil(() -> (started[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);

        // Today's menu of her diet, loaded from the server by the centre's view model.
        assertEquals(DietActivity.class.getName(), started[0].getComponent().getClassName());
        // The day travels as a Parcelable extra under the key dietDay.
        DietViewData day = started[0].getParcelableExtra("dietDay");
        // Compares against today's ISO date in the default zone, as LocalDate.toString formats it.
        assertEquals(LocalDate.now().toString(), day.getMenuDiet().getDate());
    }
}
