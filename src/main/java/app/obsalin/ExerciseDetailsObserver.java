/*
 * Reacts to observed updates for the exercise details fragment; the type passed at construction
 * picks one of two roles. Type 0 ignores the value, shows a confirmation dialog and posts a
 * follow-up action to the main thread after 500 ms. Any other type expects a Boolean. True logs an
 * analytics event, moves to the training history screen if the details screen is still current,
 * broadcasts a close request and finishes the host activity. False hides the progress view,
 * replays the list animation and shows a long toast.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.TargetActionRunnable;

import callbacks.CloseActionRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import app.training.databinding.ObsaLinBinding;

import navigation.NavigationUtils;

import views.ImageViewUtils;
import androidx.navigation.NavDestination;

public final class ExerciseDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the dialog path, any other value for the Boolean
     * result path.
     */
    public final int type;
    public final ObsaLinExerciseDetailsFragment fragment;

    public ExerciseDetailsObserver(ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, int type) {
        this.type = type;
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = this.fragment;
                int state = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                // The dialog goes into the child fragment manager under CONFIRM_DIALOG_TAG, so it
                // belongs to this fragment rather than to the activity.
                NavigationUtils.newConfirmDialog(obsaLinExerciseDetailsFragment.requireContext(), new CloseActionRunnable(10, obsaLinExerciseDetailsFragment)).show(obsaLinExerciseDetailsFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // The delay is in milliseconds. Any exception while posting is swallowed, and
                    // the dialog stays shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(7, obsaLinExerciseDetailsFragment), 500L);
                } catch (Exception unused) {
                }
                return;
            default:
                // A null value throws NullPointerException here, and a non-Boolean value throws
                // ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment2 = this.fragment;
                int state2 = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                if (booleanValue) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseDetailsFragment2.requireContext()).logEvent("View_Training_Workout02", null);
                    // navController is a late-initialized field on the fragment. Reading it before
                    // it is set throws UninitializedPropertyAccessException.
                    NavController navController = obsaLinExerciseDetailsFragment2.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigation happens only while the details screen is the current destination.
                    // Otherwise it is skipped, and the close steps below still run.
                    if (currentDestination != null && R.id.obsaLinExerciseDetailsFragment == currentDestination.getId()) {
                        navController.navigate(R.id.FragmentTrainingHistorical, (Bundle) null);
                    }
                    // The broadcast is sent before the activity is finished. Each step is skipped
                    // on its own when getActivity() returns null.
                    Context context = obsaLinExerciseDetailsFragment2.getActivity();
                    if (context != null) {
                        Intent intent = new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY");
                        context.sendBroadcast(intent);
                    }
                    Activity activity = obsaLinExerciseDetailsFragment2.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ObsaLinBinding obsaLinBinding = obsaLinExerciseDetailsFragment2.binding;
                    if (obsaLinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE.
                    obsaLinBinding.progress.setVisibility(8);
                    ObsaLinBinding obsaLinBinding2 = obsaLinExerciseDetailsFragment2.binding;
                    if (obsaLinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinBinding2.recyclerObsaLinContent;
                    ImageViewUtils.runLayoutAnimation(recyclerView);
                    // Duration 1 is Toast.LENGTH_LONG, and the message is given as a string
                    // resource id.
                    Toast.makeText(obsaLinExerciseDetailsFragment2.getContext(), 2131952892, 1).show();
                }
                return;
        }
    }
}
