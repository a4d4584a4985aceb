/*
 * Robolectric tests that start CalendarDetailsActivity from intents and check where its navigation
 * graph ends up. The first test passes the activity type id with a BookedActivity extra, idles the
 * main looper, and reads the Compose semantics tree as text to check the detail lines. It then
 * fires the first clickable node's click action and checks that the nav host is back on
 * calendarStartFragment. The second test checks that two other intents stay on that start
 * fragment: the session type with a payload, and the activity type with no payload.
 */
package training;

import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.training.BookedActivity;
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A booked activity of the calendar opens CalendarDetailsActivity, which forwards to BookedActivityDetailsFragment; its close button goes back. */
@RunWith(RobolectricTestRunner.class)
public class BookedActivityDetailsScreenTest {

    /**
     * Pre-order depth-first search that returns the first node in the subtree, the node itself
     * before its children, whose semantics config holds an OnClick action. It returns null when no
     * node has one. The first test relies on this first hit being the close button.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void bookedActivityShowsItsDetailsAndClosesBack() {
        // The extras are read under the keys "actionType" and "bookedActivity". The last
        // constructor value, 45, is the one expected as "45 min" in the text check below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailsActivity.class)
                .putExtra("actionType", CalendarActivityType.ACTIVITY.getId())
                .putExtra("bookedActivity", new BookedActivity("Spinning", "", "17/12/2026", "18:00", 45));
        // setup() drives the activity through create, start and resume. The idle that follows runs
        // the queued main-looper work, so the forward to the details screen and its composition
        // have finished before the tree is read.
        ActivityController<CalendarDetailsActivity> controller = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The unmerged tree keeps each text node separate, so text() yields one line per node in
        // tree order.
        SemanticsNode root = composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertEquals("CLOSE\nSpinning\n17/12/2026\n18:00\n45 min\n", text(root));

        // Invoking the semantics click action runs the same handler a tap would, without a layout
        // pass or touch dispatch. The idle after it lets the back navigation complete before the
        // destination is read.
        clickable(root).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller behind the calendar_nav_host container gives the destination that is
        // current after the click.
        NavController nav = ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.calendar_nav_host)).getNavController();
        assertEquals(R.id.calendarStartFragment, nav.getCurrentDestination().getId());
        // The activity is destroyed and the looper drained so that no work is left pending for the
        // next test.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyTheSessionTypeOpensASessionAndNoPayloadStaysOnTheStart() {
        // The same booked activity is used for the session-type case. The second intent carries
        // the activity type with no "bookedActivity" extra at all.
        BookedActivity booked = new BookedActivity("Spinning", "", "17/12/2026", "18:00", 45);
        for (Intent intent : new Intent[] {
                new Intent().putExtra("actionType", CalendarActivityType.WORKOUT_ROUTINE_SESSION.getId()).putExtra("bookedActivity", booked),
                new Intent().putExtra("actionType", CalendarActivityType.ACTIVITY.getId())}) {
            // These intents were built without a component, so the target class is set here before
            // each activity is built from it.
            intent.setClass(ApplicationProvider.getApplicationContext(), CalendarDetailsActivity.class);
            ActivityController<CalendarDetailsActivity> controller = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            NavController nav = ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.calendar_nav_host)).getNavController();
            assertEquals(R.id.calendarStartFragment, nav.getCurrentDestination().getId());
            controller.destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
