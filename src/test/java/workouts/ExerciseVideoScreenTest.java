/*
 * Plays an exercise's video from the preview in WorkoutDetailsActivity's header. setUp starts the
 * server, logs in and loads settings, in that order, before each test. The test stores one
 * recorded series through EditSeriesRepository before the activity is built. It then opens the
 * screen with arguments made from an Exercise parsed from server-style JSON. The player is a
 * classic View that appears only after loading, so the test searches the decor view repeatedly
 * until it finds it or runs out of time.
 */
package workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import app.navigation.args.ActionToWorkoutDetails;
import com.google.gson.Gson;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;
import com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import repository.EditSeriesRepository;
import server.StandInServer;
import start.Member;

/**
 * Ana opens an exercise of her session on WorkoutDetailsActivity (with the arguments the calendar's
 * exercise list sends through ActionToWorkoutDetails); the header above her recorded series holds the
 * exercise's preview, and a tap plays the exercise's video in the screen's player.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseVideoScreenTest {
    private ActivityController<WorkoutDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server must be up before login, and login must come before settings load.
        Member.startServer();
        Member.logIn();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        // Null when setUp failed before the test could build the activity.
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped only after the activity is destroyed and its queued work has run.
        StandInServer.stop();
    }

    /**
     * Returns the first PlayerExerciseComponent in depth-first pre-order, or null when the tree
     * holds none.
     */
    private static PlayerExerciseComponent player(View view) {
        if (view instanceof PlayerExerciseComponent) {
            return (PlayerExerciseComponent) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerExerciseComponent found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void exerciseVideoPlaysWhenItsPreviewIsTapped() throws Exception {
        // A serie she recorded for the exercise, as the series screen sends it (the header shows its date).
        EditSeriesRepository series = KoinJavaComponent.get(EditSeriesRepository.class);
        // runBlocking lets Java call the suspend createSerie; c is the continuation passed as its
        // last argument, and the call blocks until the serie is stored, before the screen is
        // built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                series.createSerie(1, 1L, new EditSerie("2026-03-10T10:00:00", 0, 0, 0, 1L, 0.0, 40.0, "12", 1, 0, 60, ""), c));
        // The video URL is taken from the running server, so the final check compares the exact
        // same string.
        String video = StandInServer.url() + "files/exercises/squat.mp4";
        // Her session's first exercise as the server lists it (TrainingRoutes), with its video.
        Exercise squat = new Gson().fromJson("{\"id\":1,\"idExerciseDetail\":1,\"idWorkoutHeader\":1,\"idPartWorkout\":3,"
                + "\"exercise\":\"Squat\",\"numberSerie\":3,\"numberRepetition\":\"12\",\"urlExerciseVideo\":\"" + video + "\"}", Exercise.class);
        // The exercise is passed with two empty lists and the three flags shown.
        WorkoutDetailsData data = new WorkoutDetailsData(squat, "Squat", new ArrayList<>(), new ArrayList<>(), true, false, false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WorkoutDetailsActivity.class)
                .putExtras(new ActionToWorkoutDetails(data).getArguments());
        controller = Robolectric.buildActivity(WorkoutDetailsActivity.class, intent).setup();

        PlayerExerciseComponent preview = null;
        // Ten-second deadline: each pass drains the looper, then sleeps 20 ms so background
        // loading can post its results; the loop ends when the player is found or time runs out,
        // and assertNotNull reports a timeout.
        long end = System.currentTimeMillis() + 10000;
        while ((preview = player(controller.get().getWindow().getDecorView())) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(preview);
        // The tap swaps the preview container for the player view.
        preview.playerContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, preview.playerContainer.getVisibility());
        assertEquals(View.VISIBLE, preview.playerView.getVisibility());
        // The player's current item must point at the same URL that was placed in the exercise
        // JSON.
        assertEquals(Uri.parse(video), preview.player.getCurrentMediaItem().localConfiguration.uri);
    }
}
