/*
 * Reorders a superseries on ReorderableSuperSerieActivity and checks both its RecyclerView rows
 * and its Compose info panel. rows() forces measure and layout so the list has child views at real
 * positions. The drag is replayed as touch events through the activity's ItemTouchHelper. The
 * result is read from the activity's shadow without the activity finishing. composeRoot and click
 * are local helpers that search Compose semantics trees, first in the activity and then in the
 * dialog it opens. setUp starts the server, logs in and loads settings.
 */
package workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import start.Member;

/**
 * Ana reorders the exercises of a superseries on ReorderableSuperSerieActivity (her settings are
 * loaded from the server as at login): a drag moves the last exercise to the top, and the
 * reordered superseries is the activity's result for the workout it came from.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderableSuperSerieScreenTest {
    private ActivityController<ReorderableSuperSerieActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        // Null when setUp failed before the test built the activity.
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Only id and name are set; the test reads each exercise's order from the activity's result.
     */
    private static WorkoutExerciseItem exercise(String id, String name) {
        return new WorkoutExerciseItem.Builder().id(id).name(name).build();
    }

    private List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes unspecified specs, and the fixed layout bounds give the rows
        // positions that the drag coordinates rely on.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row, the header at index 0 included, is read as a TextView.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Returns the first Compose root in depth-first order, or null when the tree has none.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
            if (root != null) {
                return root;
            }
        }
        return null;
    }

    /** Clicks the node whose own or child's text or description is label. */
    private static boolean click(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            // String.valueOf turns a missing text into "null", and contains() matches partial
            // labels, e.g. "A superseries is" matches a longer sentence.
            String said = String.valueOf(child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null))
                    + child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            // The label must be on a child: a clickable node is clicked when one of its direct
            // children carries the text, while the node's own text isn't checked.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && said.contains(label)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
            // Otherwise the search goes down into that child; the first match found wins.
            if (click(child, label)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void draggedExerciseGoesBackInTheNewOrder() {
        WorkoutSuperSerieItem superSerie = new WorkoutSuperSerieItem("Core circuit", "7", WorkoutItemType.SUPERSERIES, 0, 30, 3,
                new ArrayList<>(List.of(exercise("1", "Squat"), exercise("2", "Push-up"), exercise("3", "Plank"))));
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ReorderableSuperSerieActivity.class).putExtra("SUPER_SERIE_ORDERED", superSerie);
        controller = Robolectric.buildActivity(ReorderableSuperSerieActivity.class, intent).setup();
        ReorderableSuperSerieActivity activity = controller.get();
        RecyclerView list = activity.binding.exerciseSpinner;
        // The header takes row 0, so the exercises are rows 1 to 3 and Plank is child 3.
        assertEquals(List.of("Drag the exercises to change their order", "1. Squat", "2. Push-up", "3. Plank"), rows(list));

        // The activity's attached helper drags Plank (startDrag, as its long press does) two rows up, to the top.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        View plank = list.getChildAt(3);
        // Touch point: one pixel inside Plank's left edge, at its vertical middle.
        float x = plank.getLeft() + 1, y = plank.getTop() + plank.getHeight() / 2f;
        // startDrag needs a pointer already down on the list, so ACTION_DOWN is sent first.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.getChildViewHolder(plank));
        // Moves up 0, 1.25 and then 2.5 row heights; each rows() call re-lays out the list so the
        // helper sees the swapped positions before the next move.
        for (int row = 0; row <= 2; row++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - row * 1.25f * plank.getHeight(), 0));
            rows(list);
        }
        // Releasing at the last move's point drops Plank at the top.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y - 2.5f * plank.getHeight(), 0));
        assertEquals(List.of("Drag the exercises to change their order", "1. Plank", "2. Squat", "3. Push-up"), rows(list));

        // The result is set by the reorder itself, with no button pressed and no finish.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WorkoutSuperSerieItem result = shadowOf(activity).getResultIntent().getParcelableExtra("SUPER_SERIE_ORDERED");
        List<String> order = new ArrayList<>();
        result.getExercises().forEach(e -> order.add(e.getOrder() + " " + e.getName()));
        // The returned orders count from 0 in the new order.
        assertEquals(List.of("0 Plank", "1 Squat", "2 Push-up"), order);

        // Tapping the info text in composeView opens a Dialog.
        assertTrue(click(composeRoot(activity.binding.composeView).getSemanticsOwner().getUnmergedRootSemanticsNode(), "A superseries is"));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // "Understood" dismisses the dialog.
        assertTrue(click(composeRoot(info.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Understood"));
        assertFalse(info.isShowing());
    }
}
