/*
 * Checks the editable exercise detail screen through Compose semantics instead of views. root()
 * drains the main looper and returns the unmerged semantics tree. texts() walks that tree
 * depth-first, and screen() joins every text into one newline-separated string, which the
 * assertions match as ordered runs. type() collects the nodes that accept SetText, in tree order,
 * and invokes that action on the chosen one. The test must build the controller before any helper
 * runs, and tearDown destroys it without a null check.
 */
package workouts;

import static start.ComposeSemantics.composeRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;
import com.zalnerix.workout.activities.CloneSeriesActivity;
import com.zalnerix.workout.activities.DetailExerciseEditableActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import start.Member;

/**
 * Ana opens the squat of her new workout on DetailExerciseEditableActivity: the exercise and the
 * workout's origin come in the intent (read by DetailExerciseArgsProvider into the Koin view model)
 * and its series show; a tapped series opens series cloning (CloneSeriesActivity), whose edited series
 * replaces it on the screen; Save hands the edited exercise back.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailExerciseScreenTest {
    /**
     * Built by the test; tearDown dereferences it directly, so every test in this class has to
     * assign it.
     */
    private ActivityController<DetailExerciseEditableActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
        // Runs the main-looper work posted during destroy, so none of it leaks into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every series carries the exercise id "11", the same id the test gives the squat, with a
     * repetitions volume and a kilogram intensity; the last two fields are left null.
     */
    private static WorkoutSeries serie(int number, String reps, String kg) {
        return new WorkoutSeries("11", number, reps, WorkoutVolumenType.REPETITIONS, kg, WorkoutIntensityType.KILOGRAMS, null, null);
    }

    private SemanticsNode root() {
        // Idling first applies any pending recomposition, so the tree reflects the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Texts in screen order, one a line. */
    private static void texts(SemanticsNode node, StringBuilder out) {
        // Nodes without a Text property yield null and add nothing; a node holding several texts
        // adds one line for each.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            texts.forEach(t -> out.append(t.getText()).append('\n'));
        }
        // A node's own texts are written before its children's, so the output follows the tree's
        // order, e.g. "Series 1", then "12 reps", then "20 kg".
        node.getChildren().forEach(child -> texts(child, out));
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        texts(root(), out);
        return out.toString();
    }

    /** Sets the text of the index-th text field of the activity's screen. */
    private static void type(Activity activity, int index, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        fields(Member.root(activity), fields);
        // Throws if the screen has fewer than index+1 editable fields; the AnnotatedString is
        // built with empty span lists.
        fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(value, List.of(), List.of()));
        // Lets the new text recompose before the next click reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fields(SemanticsNode node, List<SemanticsNode> out) {
        // A node counts as a field whenever it exposes SetText, whatever it displays.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            out.add(node);
        }
        node.getChildren().forEach(child -> fields(child, out));
    }

    @Test
    public void editedSeriesReplacesItsSeriesAndSaveReturnsTheExercise() {
        // The series list is wrapped in a mutable ArrayList before it is parcelled into the
        // intent.
        WorkoutExerciseItem squat = new WorkoutExerciseItem.Builder().id("11").name("Squat")
                .series(new ArrayList<>(List.of(serie(1, "12", "20"), serie(2, "12", "20")))).build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, DetailExerciseEditableActivity.class)
                .putExtra("EXERCISE_SELECTED_KEY", squat)
                .putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.CREATED.getId());
        controller = Robolectric.buildActivity(DetailExerciseEditableActivity.class, intent).setup();
        // The screen text is passed as the failure message, so a failed match prints what was
        // actually shown.
        assertTrue(screen(), screen().contains("Squat\nSeries 1\n12 reps\n20 kg\nSeries 2\n12 reps\n20 kg\nSave changes\n"));

        // Tapping series 2 opens series cloning (DetailExerciseResultHandler) with that series.
        Member.click(controller.get(), "Series 2\n12 reps\n20 kg");
        // The tap used startActivityForResult; this same intent builds the cloning screen and is
        // passed to receiveResult, which matches the result to that request.
        Intent clone = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(CloneSeriesActivity.class.getName(), clone.getComponent().getClassName());
        ActivityController<CloneSeriesActivity> cloning = Robolectric.buildActivity(CloneSeriesActivity.class, clone).setup();
        // Index 1 is the second editable field; the later "25 kg" row shows it holds the kilogram
        // value.
        type(cloning.get(), 1, "25");
        Member.click(cloning.get(), "Save changes");
        assertEquals(Activity.RESULT_OK, shadowOf(cloning.get()).getResultCode());
        // Hands the cloning screen's result back to the detail screen, as the system would once
        // cloning finished.
        shadowOf(controller.get()).receiveResult(clone, Activity.RESULT_OK, shadowOf(cloning.get()).getResultIntent());
        cloning.destroy();
        // Only series 2 changes; series 1 keeps its 20 kg.
        assertTrue(screen(), screen().contains("Series 1\n12 reps\n20 kg\nSeries 2\n12 reps\n25 kg\nSave changes\n"));

        // Save hands the edited exercise back to the screen that opened it.
        Member.click(controller.get(), "Save changes");
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        WorkoutExerciseItem saved = shadowOf(controller.get()).getResultIntent().getParcelableExtra("EXERCISE_SELECTED_KEY");
        // Index 1 is series 2, and its intensity value comes back as the string "25".
        assertEquals("25", saved.getSeries().get(1).getIntensityValue());
    }
}
