package workouts;

import static start.ComposeSemantics.composeRoot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.ui.platform.ViewRootForTest;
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
 * Ana opens the squat of her new workout on DetailExerciseEditableActivity: the exercise and the
 * workout's origin come in the intent (read by DetailExerciseArgsProvider into the Koin view model)
 * and its series show; the series list that series cloning answers with (CloneSeriesActivity, through
 * the activity's result launcher) replaces them on the screen.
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

    private SemanticsNode root() {
        shadowOf(Looper.getMainLooper()).idle();
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Texts in screen order, one a line. */
    private static void texts(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            texts.forEach(t -> out.append(t.getText()).append('\n'));
        }
        node.getChildren().forEach(child -> texts(child, out));
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        texts(root(), out);
        return out.toString();
    }

    @Test
    public void clonedSeriesReplaceTheExerciseSeries() {
        WorkoutExerciseItem squat = new WorkoutExerciseItem.Builder().id("11").name("Squat")
                .series(new ArrayList<>(List.of(serie(1, "12", "20")))).build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, DetailExerciseEditableActivity.class)
                .putExtra("EXERCISE_SELECTED_KEY", squat)
                .putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.CREATED.getId());
        controller = Robolectric.buildActivity(DetailExerciseEditableActivity.class, intent).setup();
        assertTrue(screen(), screen().contains("Squat\nSeries 1\n12 reps\n20 kg\nSave changes\n"));

        // The screen stops while CloneSeriesActivity shows; its answer reaches the activity's launcher when it starts again.
        controller.pause().stop();
        ActivityResultRegistry registry = controller.get().getActivityResultRegistry();
        Bundle registered = new Bundle();
        registry.onSaveInstanceState(registered);
        Intent cloned = new Intent().putParcelableArrayListExtra("EXERCISE_LIST_KEY",
                new ArrayList<>(List.of(serie(1, "12", "20"), serie(2, "12", "20"))));
        registry.dispatchResult(registered.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS").get(0), Activity.RESULT_OK, cloned);
        controller.restart().start().resume();
        assertTrue(screen(), screen().contains("Series 1\n12 reps\n20 kg\nSeries 2\n12 reps\n20 kg\nSave changes\n"));
    }
}
