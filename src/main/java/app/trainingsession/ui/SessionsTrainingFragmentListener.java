/*
 * Reacts to selections on the sessions training screen. onReset finishes the host activity.
 * onValueChanged takes the session at the chosen position from the training view model's resume.
 * When the current destination allows it, the method navigates to a detail destination with title,
 * subtitle, goal, image URL, week and day. Exceptions from building and navigating are caught and
 * passed to crashlytics.a instead of propagating.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import training.IntSelectionListener;

import android.app.Activity;
import android.os.Bundle;

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import androidx.navigation.NavDestination;

public final class SessionsTrainingFragmentListener implements IntSelectionListener {

    public final SessionsTrainingFragment fragment;

    public SessionsTrainingFragmentListener(SessionsTrainingFragment sessionsTrainingFragment) {
        this.fragment = sessionsTrainingFragment;
    }

    @Override
    public final void onReset() {
        // With no activity attached, a reset does nothing.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onValueChanged(int position) {
        int defaultIndex = SessionsTrainingFragment.DEFAULT_INDEX;
        SessionsTrainingFragment sessionsTrainingFragment = this.fragment;
        // resume is read twice. A null on either read ends in a throw, not a quiet return.
        SessionResume sessionResume = sessionsTrainingFragment.getTrainingViewModel().resume;
        if (sessionResume != null) {
            MemberWorkoutResume memberWorkoutResume = sessionResume.getMemberWorkoutResume();
            SessionResume sessionResume2 = sessionsTrainingFragment.getTrainingViewModel().resume;
            if (sessionResume2 != null) {
                // get(position) is outside the try, so an out-of-range position propagates instead
                // of being caught below.
                MemberWorkoutSession memberWorkoutSession = (MemberWorkoutSession) sessionResume2.getMemberWorkoutSessions().get(position);
                try {
                    NavController navController = sessionsTrainingFragment.getViewHolder();
                    // The throw for a missing nav controller is inside the try, so it is caught
                    // and passed on like any other exception.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // The title string is formatted with the session number; for session 3, the
                    // string has 3 filled in.
                    String title = sessionsTrainingFragment.getString(2131953520, Integer.valueOf(memberWorkoutSession.getNumberSession()));
                    Intrinsics.checkNotNull(title);
                    String subtitle = sessionsTrainingFragment.getString(2131953157);
                    Intrinsics.checkNotNull(subtitle);
                    String goal = memberWorkoutResume.getGoal();
                    int numberSessionWeek = memberWorkoutSession.getNumberSessionWeek();
                    int numberSessionDay = memberWorkoutSession.getNumberSessionDay();
                    String urlImageGoal = memberWorkoutResume.getUrlImageGoal();
                    // Navigates only when the current destination offers the session detail action.
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131363080) != null) {
                        // The keys must match the argument names the destination reads. Week and
                        // day go in as ints, and the rest as strings.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("subtitle", subtitle);
                        bundle.putString("objective", goal);
                        bundle.putString("urlWorkout", urlImageGoal);
                        bundle.putInt("numberWeek", numberSessionWeek);
                        bundle.putInt("numberDay", numberSessionDay);
                        navController.navigate(2131363080, bundle);
                    }
                } catch (Exception e) {
                    e7.f_2 firebaseApp = e7.f_2.b();
                    firebaseApp.a();
                    j7.c_2 crashlytics = (j7.c_2) firebaseApp.d.a(j7.c_2.class);
                    // This exception is thrown from inside the catch block, so it is not caught
                    // and leaves the method.
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    crashlytics.a(e);
                }
            } else {
                // The name in the message is sessionsResume, while the field read is resume.
                Intrinsics.throwUninitializedPropertyAccessException("sessionsResume");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionsResume");
            throw null;
        }
    }
}
