/*
 * Robolectric tests of the home activity's my-training section. Each test runs against a local
 * server that setUp starts and tearDown stops. The tests log in through Member helpers, open home,
 * and wait for "Rewards" to appear before moving to a HomeDestination. They then act on Compose
 * semantics nodes found by the start of their label. The three tests cover a my-training card that
 * launches TrainingActivity, a centre-tab training section that navigates to the MyTraining route
 * after the server's centre sections are edited, and the self-assigned workout list's search and
 * its reload when it is shown again.
 */
package training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.idleUntil;
import static start.Member.root;
import static start.Member.waitFor;

import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
    /**
     * Each test assigns this field. centre() and tap() read it, so they must run after it is set.
     */
    private HomeActivity activity;

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        // The looper is drained inside try so that StandInServer.stop() still runs in the finally
        // block if the pending work throws.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    private Fragment centre() {
        // The fragment is looked up by its tag, so this returns null until the centre destination
        // has added it.
        return activity.getSupportFragmentManager().findFragmentByTag("com.zalnerix.center.ui.NavCenterFragment");
    }

    private void tap(String label) {
        // Takes the first clickable node whose text starts with label and invokes its OnClick. The
        // idle then lets the resulting navigation or activity start settle.
        clickableStartingWith(root(activity), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMyTrainingSectionsCardOpensHerTrainingSessions() throws Exception {
        Member.logInWithCentre();
        activity = Member.openHome();
        waitFor(activity, "Rewards");
        // Switches the home destination directly rather than through a bottom-tab tap.
        activity.navigateTo(HomeDestination.MyTraining.INSTANCE);
        String screen = waitFor(activity, "Your training");
        assertTrue(screen, screen.contains("Your training"));
        tap("Your training");
        // The shadow only records the started intent; TrainingActivity is not launched. Only its
        // component class name is compared.
        assertEquals(TrainingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCentresTrainingSectionWithCreatingAndSelfAssigningOpensMyTraining() throws Exception {
        // Her centre lets members create and self-assign workouts (TrainingAccess.ALL); its centre tab has a training section.
        StandInServer.state().centers.get(0).centerSections.removeIf(s -> ((Integer) s[1]) == 2);
        // This entry's second element is 2, the value that removeIf matched. Removing first leaves
        // this added section as the only one of that kind, labelled "Training plan".
        StandInServer.state().centers.get(0).centerSections.add(new Object[]{"center-training", 2, "Training plan", 4});
        Member.logInWithCentre();
        activity = Member.openHome();
        waitFor(activity, "Rewards");
        waitFor(activity, "Rewards");
        activity.navigateTo(HomeDestination.Center.INSTANCE);
        // The centre fragment and its view are created asynchronously after navigateTo. The test
        // polls until both exist before reading the view's Compose tree.
        idleUntil(() -> centre() != null && centre().getView() != null);
        String screen = waitFor(centre().getView(), "Training plan");
        assertTrue(screen, screen.contains("Training plan"));
        clickableStartingWith(root(centre().getView()), "Training plan").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The click leads to a navigation that completes later, so the test polls until the
        // controller's current route equals the MyTraining route. The assertion below then
        // confirms it.
        idleUntil(() -> HomeDestination.MyTraining.INSTANCE.getRoute().equals(activity.getNavController().getCurrentDestination().getRoute()));
        assertEquals(HomeDestination.MyTraining.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        waitFor(activity, "Your training");
    }

    /**
     * The same pre-order search as a click lookup, but for the SetText action. It returns the
     * first editable field in the tree, which is the search box on this screen, or null if there
     * is none.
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
    public void herOtherTrainingsListSearchesByNameAndReloadsWhenShownAgain() throws Exception {
        Member.logIn();
        activity = Member.openHome();
        waitFor(activity, "Rewards");
        activity.navigateTo(HomeDestination.MyTraining.INSTANCE);
        waitFor(activity, "Other trainings");
        tap("Other trainings");
        // The list activity is built from the intent recorded by the tap, so it receives the same
        // extras the home screen put on it.
        ActivityController<SelfAssignedWorkoutListActivity> list =
                Robolectric.buildActivity(SelfAssignedWorkoutListActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        try {
            waitFor(list.get(), "Upper body strength");
            // The search field (SearchHandler kind 0) keeps the trainings whose names hold the text.
            editable(root(list.get())).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString("body", Collections.emptyList(), Collections.emptyList()));
            // Filtering is applied asynchronously, so the test polls the screen text until it
            // drops "8-week fat loss". With "body" as the text, "Upper body strength" and "Full
            // body for beginners" match and "8-week fat loss" does not.
            idleUntil(() -> !screenOf(list).contains("8-week fat loss"));
            String screen = waitFor(list.get(), "Upper body strength");
            assertTrue(screen, screen.contains("Full body for beginners"));
            assertFalse(screen, screen.contains("8-week fat loss"));
            // Shown again (SearchHandler's resume branch), the list is loaded anew: a workout the centre added meanwhile is there.
            StandInServer.state().workouts.put(9, new server.State.Workout(9, "Core body blast", "Get fit", 1, 4, List.of(1), null));
            // Stopping and restarting the activity drives it through its resume path, which loads
            // the list again from the server. "Core body blast" contains "body", so it shows up
            // even with the search text applied, while "8-week fat loss" stays filtered out.
            list.pause().stop().start().resume();
            screen = waitFor(list.get(), "Core body blast");
            assertTrue(screen, screen.contains("Core body blast"));
            assertFalse(screen, screen.contains("8-week fat loss"));
        } finally {
            // Runs even when an assertion fails, so the list activity is always taken down before
            // tearDown stops the server.
            list.pause().stop().destroy();
        }
    }

    /**
     * Gives the flattened text of the list activity's Compose tree. It is read fresh on every
     * poll, so each check sees the current screen.
     */
    private static String screenOf(ActivityController<SelfAssignedWorkoutListActivity> list) {
        return start.ComposeSemantics.text(root(list.get()));
    }
}
