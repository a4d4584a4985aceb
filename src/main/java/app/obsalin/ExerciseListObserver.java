/*
 * Reacts to observed updates for the exercise list fragment in one of two roles chosen by type.
 * Type 0 shows a confirmation dialog and posts a follow-up action to the main thread after 500 ms.
 * Other types take a Boolean result. True logs analytics, moves to the training history screen if
 * the list screen is still current, broadcasts a close request and finishes the activity. False
 * hides the progress view, animates the list and shows a long toast.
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
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;

import app.training.databinding.ObsaLinBinding;

import navigation.NavigationUtils;

import views.ImageViewUtils;
import androidx.navigation.NavDestination;

public final class ExerciseListObserver implements Observer {
    /**
     * 0 selects the dialog path in onChanged; any other value selects the Boolean result path.
     */
    public final int type;
    public final ObsaLinExerciseListFragment fragment;

    public ExerciseListObserver(ObsaLinExerciseListFragment obsaLinExerciseListFragment, int type) {
        this.type = type;
        this.fragment = obsaLinExerciseListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = this.fragment;
                int state = ObsaLinExerciseListFragment.DEFAULT_VALUE;
                // The dialog is attached to this fragment's child fragment manager under
                // CONFIRM_DIALOG_TAG.
                NavigationUtils.newConfirmDialog(obsaLinExerciseListFragment.requireContext(), new CloseActionRunnable(11, obsaLinExerciseListFragment)).show(obsaLinExerciseListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // The delay is 500 milliseconds. Exceptions thrown while posting are ignored,
                    // so the dialog still stays up.
                    new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(8, obsaLinExerciseListFragment), 500L);
                } catch (Exception unused) {
                }
                return;
            default:
                // Unboxing throws if the value is null or not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ObsaLinExerciseListFragment obsaLinExerciseListFragment2 = this.fragment;
                int state2 = ObsaLinExerciseListFragment.DEFAULT_VALUE;
                if (booleanValue) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseListFragment2.requireContext()).logEvent("View_Training_Workout02", null);
                    // Reading the late-initialized navController before it is assigned throws
                    // UninitializedPropertyAccessException.
                    NavController navController = obsaLinExerciseListFragment2.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The move to training history happens only while the list screen is current.
                    // The broadcast and finish below run either way.
                    if (currentDestination != null && R.id.obsaLinExerciseListFragment == currentDestination.getId()) {
                        navController.navigate(R.id.FragmentTrainingHistorical, (Bundle) null);
                    }
                    // The broadcast is sent before finish(). Each step is skipped when getActivity() returns
                    // null.
                    Context context = obsaLinExerciseListFragment2.getActivity();
                    if (context != null) {
                        Intent intent = new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY");
                        context.sendBroadcast(intent);
                    }
                    Activity activity = obsaLinExerciseListFragment2.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ObsaLinBinding obsaLinBinding = obsaLinExerciseListFragment2.binding;
                    if (obsaLinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the progress view also stops taking layout space.
                    obsaLinBinding.progress.setVisibility(8);
                    ObsaLinBinding obsaLinBinding2 = obsaLinExerciseListFragment2.binding;
                    if (obsaLinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinBinding2.recyclerObsaLinContent;
                    ImageViewUtils.runLayoutAnimation(recyclerView);
                    // Duration 1 is Toast.LENGTH_LONG, and the text comes from a string resource
                    // id.
                    Toast.makeText(obsaLinExerciseListFragment2.getContext(), 2131952892, 1).show();
                }
                return;
        }
    }
}
