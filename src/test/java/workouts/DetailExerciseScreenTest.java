package workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import com.zalnerix.workout.activities.DetailExerciseEditableActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Ana edits the squat of her new workout on DetailExerciseEditableActivity: the exercise and the
 * workout's origin come in the intent (read by DetailExerciseArgsProvider into the Koin view model);
 * she changes the rest time and a series' reps, adds a series and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailExerciseScreenTest {
    private ActivityController<DetailExerciseEditableActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WorkoutSeries serie(int number, String reps, String kg) {
        return new WorkoutSeries("11", number, reps, WorkoutVolumenType.REPETITIONS, kg, WorkoutIntensityType.KILOGRAMS, null, null);
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private SemanticsNode root() {
        shadowOf(Looper.getMainLooper()).idle();
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Texts and field values in screen order, one a line. */
    private static void texts(SemanticsNode node, StringBuilder out, List<SemanticsNode> fields) {
        AnnotatedString value = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (value != null) {
            out.append('[').append(value.getText()).append("]\n");
            fields.add(node);
        }
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && value == null) {
            texts.forEach(t -> out.append(t.getText()).append('\n'));
        }
        node.getChildren().forEach(child -> texts(child, out, fields));
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        texts(root(), out, new ArrayList<>());
        return out.toString();
    }

    private SemanticsNode field(int index) {
        List<SemanticsNode> fields = new ArrayList<>();
        texts(root(), new StringBuilder(), fields);
        return fields.get(index);
    }

    private static SemanticsNode clickable(SemanticsNode node, String label, int[] skip) {
        StringBuilder text = new StringBuilder();
        texts(node, text, new ArrayList<>());
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text.toString().equals(label + "\n") && skip[0]-- == 0) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label, skip);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String label, int nth) {
        clickable(root(), label, new int[] {nth}).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seriesAndRestTimeAreEdited() {
        WorkoutExerciseItem squat = new WorkoutExerciseItem.Builder().id("11").name("Squat").restTime(60)
                .series(new ArrayList<>(List.of(serie(1, "12", "20"), serie(2, "10", "25")))).build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, DetailExerciseEditableActivity.class)
                .putExtra("EXERCISE_SELECTED_KEY", squat)
                .putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.CREATED.getId());
        controller = Robolectric.buildActivity(DetailExerciseEditableActivity.class, intent).setup();
        assertTrue(screen(), screen().contains("Squat\n−\nRest 60 s\n+\nSeries 1\n[12]\nreps\n[20]\nkg\nDelete\nSeries 2\n[10]\nreps\n[25]\nkg\nDelete\nAdd series\n"));

        click("+", 0);
        click("+", 0);
        click("−", 0);
        field(2).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("15", List.of(), List.of()));
        click("Add series", 0);
        click("Delete", 0);
        assertTrue(screen(), screen().contains("Rest 75 s\n+\nSeries 1\n[15]\nreps\n[25]\nkg\nDelete\nSeries 2\n[15]\nreps\n[25]\nkg\nDelete\nAdd series\n"));

        WorkoutExerciseItem edited = controller.get().getViewModel().getExerciseItem();
        assertEquals(WorkoutMobileOrigin.CREATED, controller.get().getViewModel().getOrigin());
        assertEquals(List.of(1, 2), List.of(edited.getSeries().get(0).getNumberSerie(), edited.getSeries().get(1).getNumberSerie()));
        assertEquals("12", squat.getSeries().get(0).getVolumenValue());
    }
}
