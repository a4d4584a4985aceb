/*
 * Handles selection events from a routine's session list. A reset goes to the activity's
 * back-press dispatcher, so it acts like pressing back. Selecting an index builds an
 * ObsaLinWorkoutInfo from that session and the routine, wraps it in WorkoutNavArgs, and navigates
 * with it when the current destination defines the matching action.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;


import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import training.IntSelectionListener;

import java.util.ArrayList;
import androidx.navigation.NavDestination;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class SessionListListener implements IntSelectionListener {
    public final ObsaLinSessionListFragment fragment;
    public final RoutineSession routineSession;

    public SessionListListener(ObsaLinSessionListFragment obsaLinSessionListFragment, RoutineSession routineSession) {
        this.fragment = obsaLinSessionListFragment;
        this.routineSession = routineSession;
    }

    @Override
    public void onReset() {
        // getActivity returns null once the fragment is detached, and then a reset does nothing.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    @Override
    public void onValueChanged(int i) {
        RoutineSession routineSession = this.routineSession;
        // The index is used directly on the routine's session list with no range check.
        Session session = (Session) routineSession.getSessions().get(i);
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        NavController navController = obsaLinSessionListFragment.navController;
        if (navController != null) {
            SessionListFragmentArgs sessionListFragmentArgs = (SessionListFragmentArgs) obsaLinSessionListFragment.getNavArgs();
            // The title is a formatted string resource filled with the session's number.
            String string = obsaLinSessionListFragment.getString(2131953520, session.getNumberSession());
            String imageGoalBackground = routineSession.getImageGoalBackground();
            String urlImageGoalBackground = routineSession.getUrlImageGoalBackground();
            // A routine with no background URL of its own falls back to the center's background
            // URL from the session view model's settings.
            String imageUrl = urlImageGoalBackground == null ? obsaLinSessionListFragment.getSessionViewModel().settings.center.getBackgroundUrl() : urlImageGoalBackground;
            ArrayList<Exercise> arrayList = new ArrayList<>();
            // Exercises are joined in the order warm-up, main, calm-down, so list positions follow
            // the session's phases.
            arrayList.addAll(session.getWarmUpPart());
            arrayList.addAll(session.getMainPart());
            arrayList.addAll(session.getCalmDownPart());
            // The workout header id comes from this screen's navigation arguments, not from the
            // session. The second field is an empty string.
            ObsaLinWorkoutInfo workoutInfo = new ObsaLinWorkoutInfo(sessionListFragmentArgs.idWorkoutHeader, "", string, imageGoalBackground, imageUrl, arrayList);
            WorkoutNavArgs exerciseListDirections = new WorkoutNavArgs(workoutInfo);
            NavDestination currentDestination = navController.getCurrentDestination();
            // Navigation happens only when the current destination's lookup of
            // the directions' action returns non-null. Otherwise the tap is ignored.
            if (currentDestination != null && currentDestination.getAction(exerciseListDirections.getActionId()) != null) {
                navController.navigate(exerciseListDirections);
            }
        } else {
            // The navController check runs only after the session lookup, so a bad index throws
            // before a missing controller does.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
