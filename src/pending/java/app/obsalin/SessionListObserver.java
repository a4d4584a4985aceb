/*
 * Observes updates for the session list fragment in three roles chosen by type. Type 0 receives a
 * RoutineSession and hides the progress bar. For a non-null routine it installs a
 * RoutineSessionAdapter whose clicks go to a SessionListListener, then reveals the assign-routine
 * button with an animation; a null routine shows a short toast. Type 1 shows a confirmation dialog
 * and posts a follow-up action after 500 ms. Other types take a Boolean. True leaves for the
 * training history screen and closes the activity. False hides the progress bar, animates the list
 * and shows a long toast.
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
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.TargetActionRunnable;

import callbacks.CloseActionRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import databinding.SelfTrainingBinding;

import kotlin.Unit;

import navigation.NavigationUtils;

import obsalin.RoutineSessionAdapter;

import views.ImageViewUtils;
import androidx.navigation.NavDestination;

public final class SessionListObserver implements Observer {
    public final int type;
    public final ObsaLinSessionListFragment fragment;

    public SessionListObserver(ObsaLinSessionListFragment obsaLinSessionListFragment, int type) {
        this.type = type;
        this.fragment = obsaLinSessionListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        // Only type 0 reads unit2, and it becomes non-null once a routine has been shown.
        Unit unit2 = null;
        switch (this.type) {
            case 0:
                RoutineSession routineSession = (RoutineSession) obj;
                int state = ObsaLinSessionListFragment.initialState;
                SelfTrainingBinding obsaLinBinding = obsaLinSessionListFragment.binding;
                if (obsaLinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden before the null check, so it disappears even when the
                // routine is null and the toast is shown.
                obsaLinBinding.progressBar.setVisibility(8);
                if (routineSession != null) {
                    SelfTrainingBinding obsaLinBinding2 = obsaLinSessionListFragment.binding;
                    if (obsaLinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The adapter and the listener receive the same routine, so the index the
                    // listener gets refers to this routine's session list. The background URL
                    // comes from the center settings.
                    obsaLinBinding2.recyclerObsaLinContent.setAdapter(new RoutineSessionAdapter(new SessionListListener(obsaLinSessionListFragment, routineSession), routineSession, obsaLinSessionListFragment.getSessionViewModel().settings.center.getBackgroundUrl()));
                    SelfTrainingBinding obsaLinBinding3 = obsaLinSessionListFragment.binding;
                    if (obsaLinBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = obsaLinBinding3.layoutButtonAssignRoutine;
                    // The animation is loaded from a resource id and started before the view is
                    // made visible. 0 is View.VISIBLE.
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771981));
                    view.setVisibility(0);
                    SelfTrainingBinding obsaLinBinding4 = obsaLinSessionListFragment.binding;
                    if (obsaLinBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinBinding4.recyclerObsaLinContent;
                    ImageViewUtils.runLayoutAnimation(recyclerView);
                    unit2 = Unit.INSTANCE;
                }
                if (unit2 == null) {
                    // 0 is Toast.LENGTH_SHORT, shorter than the toast in the Boolean branch.
                    Toast.makeText(obsaLinSessionListFragment.J(), 2131952892, 0).show();
                    return;
                }
                return;
            case 1:
                int state1 = ObsaLinSessionListFragment.initialState;
                NavigationUtils.newConfirmDialog(obsaLinSessionListFragment.requireContext(), new CloseActionRunnable(12, obsaLinSessionListFragment)).show(obsaLinSessionListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // The delay is 500 ms. Exceptions while posting are ignored, since the dialog
                    // is already shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(9, obsaLinSessionListFragment), 500L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                // Unboxing throws when the value is null or not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int state2 = ObsaLinSessionListFragment.initialState;
                if (booleanValue) {
                    // The event name is the same one logged by the result branches of the details
                    // and list observers.
                    FirebaseAnalytics.getInstance(obsaLinSessionListFragment.s0()).logEvent("View_Training_Workout02", null);
                    NavController navController = obsaLinSessionListFragment.navController;
                    // Reading the late-initialized navController before it is assigned throws
                    // UninitializedPropertyAccessException.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigation runs only while the session list is the current destination. The
                    // close steps that follow run regardless.
                    if (currentDestination != null && R.id.obsaLinSessionListFragment == currentDestination.getId()) {
                        navController.navigate(R.id.FragmentTrainingHistorical, (Bundle) null);
                    }
                    // The broadcast is sent before the activity is finished. Each step calls the
                    // fragment again and is skipped on its own when the result is null.
                    Context context = obsaLinSessionListFragment.H();
                    if (context != null) {
                        Intent intent = new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY");
                        context.sendBroadcast(intent);
                    }
                    Activity activity = obsaLinSessionListFragment.H();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                // Reached only for false: the progress bar is hidden and the list animation
                // replayed before a long toast is shown.
                SelfTrainingBinding obsaLinBinding5 = obsaLinSessionListFragment.binding;
                if (obsaLinBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding5.progressBar.setVisibility(8);
                SelfTrainingBinding obsaLinBinding6 = obsaLinSessionListFragment.binding;
                if (obsaLinBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = obsaLinBinding6.recyclerObsaLinContent;
                ImageViewUtils.runLayoutAnimation(recyclerView2);
                Toast.makeText(obsaLinSessionListFragment.J(), 2131952892, 1).show();
                return;
        }
    }
}
