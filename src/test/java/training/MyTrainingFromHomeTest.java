package training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.idleUntil;
import static start.Member.root;
import static start.Member.waitFor;

import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.training.trainingsession.activity.TrainingActivity;
import destinations.HomeDestination;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/** Home's my-training section from the start: its cards open the training sessions; the centre tab's training section reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainingFromHomeTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    private Fragment centre() {
        return activity.getSupportFragmentManager().findFragmentByTag("com.zalnerix.center.ui.NavCenterFragment");
    }

    private void tap(String label) {
        clickableStartingWith(root(activity), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMyTrainingSectionsCardOpensHerTrainingSessions() throws Exception {
        Member.logInWithCentre();
        activity = Member.openHome();
        waitFor(activity, "Rewards");
        activity.navigateTo(HomeDestination.MyTraining.INSTANCE);
        String screen = waitFor(activity, "Your training");
        assertTrue(screen, screen.contains("Your training"));
        tap("Your training");
        assertEquals(TrainingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCentresTrainingSectionWithCreatingAndSelfAssigningOpensMyTraining() throws Exception {
        // Her centre lets members create and self-assign workouts (TrainingAccess.ALL); its centre tab has a training section.
        StandInServer.state().centers.get(0).centerSections.removeIf(s -> ((Integer) s[1]) == 2);
        StandInServer.state().centers.get(0).centerSections.add(new Object[]{"center-training", 2, "Training plan", 4});
        Member.logInWithCentre();
        activity = Member.openHome();
        waitFor(activity, "Rewards");
        waitFor(activity, "Rewards");
        activity.navigateTo(HomeDestination.Center.INSTANCE);
        idleUntil(() -> centre() != null && centre().getView() != null);
        String screen = waitFor(centre().getView(), "Training plan");
        assertTrue(screen, screen.contains("Training plan"));
        clickableStartingWith(root(centre().getView()), "Training plan").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idleUntil(() -> HomeDestination.MyTraining.INSTANCE.getRoute().equals(activity.getNavController().getCurrentDestination().getRoute()));
        assertEquals(HomeDestination.MyTraining.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        waitFor(activity, "Your training");
    }
}
