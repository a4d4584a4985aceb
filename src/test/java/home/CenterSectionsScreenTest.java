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
import com.zalnerix.booking.ui.activities.BookingActivity;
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
        Member.logInWithCentre();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private Intent tap(String label) {
        clickableStartingWith(root(controller.get()), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void sectionsOpenBookingQuestionnairesTrainingAndServices() throws Exception {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavCenterFragment()).commitNow();
        String screen = waitFor(controller.get(), "Book a class");
        assertTrue(screen, screen.contains("Book a class\nQuestionnaires\nNotifications\n"));

        assertEquals(BookingActivity.class.getName(), tap("Book a class").getComponent().getClassName());
        assertEquals(QuestionnairesActivity.class.getName(), tap("Questionnaires").getComponent().getClassName());
        assertEquals(SelfAssignedWorkoutListActivity.class.getName(), tap("Training").getComponent().getClassName());
        assertEquals(ServicesActivity.class.getName(), tap("Services").getComponent().getClassName());
    }
}
