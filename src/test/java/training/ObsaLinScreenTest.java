package training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.trainingsession.ui.MuscleDetailFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import start.Member;

/**
 * Ana's self-trainings (ObsaLin screens, hosted by their graph obsa_lin_graph: no screen of the app
 * opens them): the centre's templates by objective from the server; a template opens its routine's
 * sessions, a session its exercises, an exercise its details; templates that do not load show the
 * error message. The muscle detail screen (no screen opens it either) shows its muscle views and logs
 * its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ObsaLinScreenTest {
    private NavHostFragment host;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
        Member.loadSettings();
    }

    /** Hosts fragment in a plain activity. */
    private static void show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .setPrimaryNavigationFragment(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Member.idleUntil(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 8000);
    }

    /** Lays the list out and taps the row at position. */
    private static void tap(RecyclerView list, int position) {
        list.setVisibility(View.VISIBLE);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTemplateOpensItsSessionsASessionItsExercisesAndAnExerciseItsDetails() throws Exception {
        host = NavHostFragment.create(R.navigation.obsa_lin_graph);
        show(host);
        RecyclerView templates = screen().requireView().findViewById(R.id.recycler_view_obsa_lin);
        idleUntil(() -> items(templates) == 3); // the header, "Get fit", "Gain muscle"
        layout(templates);
        RecyclerView getFit = templates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_series_list);
        assertEquals(1, items(getFit)); // "Full body for beginners"
        tap(getFit, 0);

        ObsaLinSessionListFragment sessions = (ObsaLinSessionListFragment) screen();
        assertEquals(1, sessions.getNavArgs().idWorkoutHeader);
        idleUntil(() -> items(sessions.binding.listSessions) == 13); // the routine's header and its 12 sessions
        tap(sessions.binding.listSessions, 1);

        ObsaLinExerciseListFragment exercises = (ObsaLinExerciseListFragment) screen();
        assertEquals(4, exercises.getNavArgs().workoutInfo.getListExercise().size());
        assertEquals(6, items(exercises.binding.recyclerObsaLinContent)); // header, Squat, Push-up, Plank, Lunge, footer
        tap(exercises.binding.recyclerObsaLinContent, 2);

        ObsaLinExerciseDetailsFragment details = (ObsaLinExerciseDetailsFragment) screen();
        assertEquals("Push-up", details.getNavArgs().exerciseInfo.getExercise().getExercise());
        assertEquals(1, details.getNavArgs().exerciseInfo.getId());
        // ExerciseDetailsLoader lists the exercise's series (one per series number) between its header and the tabs row.
        int series = details.getNavArgs().exerciseInfo.getExercise().getNumberSerie();
        idleUntil(() -> items(details.binding.recyclerObsaLinContent) == series + 2);
    }

    @Test
    public void templatesThatDoNotLoadShowTheErrorMessage() throws Exception {
        StandInServer.stop();
        ShadowToast.reset();
        host = NavHostFragment.create(R.navigation.obsa_lin_graph);
        show(host);
        String error = host.getString(R.string.error_generic_toast);
        idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView templates = screen().requireView().findViewById(R.id.recycler_view_obsa_lin);
        assertEquals(0, items(templates));
    }

    @Test
    public void muscleDetailShowsTheMuscleAndLogsItsTab() throws Exception {
        FirebaseAnalytics.loggedEvents.clear();
        MuscleDetailFragment muscles = new MuscleDetailFragment();
        show(muscles);

        View view = muscles.requireView();
        for (int id : new int[] {R.id.iv_muscle, R.id.tv_muscle_name, R.id.tv_muscle_description, R.id.tv_muscle_exercises}) {
            assertTrue(view.findViewById(id).isShown());
        }
        assertTrue(FirebaseAnalytics.loggedEvents.toString(), FirebaseAnalytics.loggedEvents.contains("Evnt_Tab_EntrenoDetalleScreen_Musculos"));
    }
}
