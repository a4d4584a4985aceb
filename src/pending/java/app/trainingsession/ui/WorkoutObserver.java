/*
 * A single Observer class serves four observed streams of the workout fragment, chosen by the kind
 * given at construction. Kind 0 receives the exercise list, 1 an integer status, 2 an updated
 * exercise, and any other value a removed exercise. Case 0 builds the WorkoutListAdapter and
 * stores it in the fragment's tabHelper field, which cases 2 and default later edit, so the list
 * must arrive before those edits can reach the screen. Cases 1, 2 and default start by hiding the
 * fragment's pagerAdapter LoadingUtil, and every case that touches views throws if the fragment's
 * binding is unset.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ResultDialogFragment;

import databinding.WorkoutBinding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.ui3.LoadingUtil;
import app.exercise.adapter.WorkoutHeaderData;
import training2.WorkoutListAdapter;
import viewutils.ImageViewUtils;
import activity.FragmentNavigation;
import activity.Dispatcher;
import callbacks.CloseActionRunnable;
import app.ui.actions.TargetActionRunnable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0, 1 or 2 takes the removal branch.
     */
    public final int kind;
    public final WorkoutFragment fragment;

    public WorkoutObserver(WorkoutFragment workoutFragment, int kind) {
        this.kind = kind;
        this.fragment = workoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean updateExercise;
        Unit unit;
        switch (this.kind) {
            case 0: {
                WorkoutFragment workoutFragment = this.fragment;
                // The value is cast without a type check, so a kind-0 observer attached to a
                // stream of anything but an ArrayList fails with ClassCastException.
                ArrayList exercises = (ArrayList) obj;
                int i = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(exercises, "exercises");
                WorkoutBinding workoutBinding = workoutFragment.binding;
                if (workoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading and pull-to-refresh indicators are cleared first (8 is View.GONE),
                // so they stop even if a later step throws.
                workoutBinding.progressBar.setVisibility(8);
                WorkoutBinding refreshBinding = workoutFragment.binding;
                if (refreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshBinding.swipeRefresh.setRefreshing(false);
                // The member-edit permission from the center settings is passed to the adapter as
                // its first argument.
                boolean canMemberEditWorkout = workoutFragment.getWorkoutViewModel().settingsRepository.getCenterData().getCenterPermission().getCanMemberEditWorkout();
                String title = workoutFragment.getArgs().title;
                String subtitle = workoutFragment.getArgs().subtitle;
                String objective = workoutFragment.getArgs().objective;
                String urlWorkout = workoutFragment.getArgs().urlWorkout;
                RoutineSession routineSession = workoutFragment.getWorkoutViewModel().routineSession;
                // A new adapter is built on every list delivery. It combines the screen args, the
                // session's goal background image (null without a session), the fragment's
                // refreshHandler, the regional configuration and three app colors.
                WorkoutListAdapter workoutListAdapter = new WorkoutListAdapter(canMemberEditWorkout, new WorkoutHeaderData(title, subtitle, objective, urlWorkout, routineSession != null ? routineSession.getUrlImageGoalBackground() : null), exercises, workoutFragment.refreshHandler, workoutFragment.getWorkoutViewModel().settingsRepository.getRegionalConfiguration(), false, false, workoutFragment.getWorkoutViewModel().settingsRepository.colors.getPrimaryColor(), workoutFragment.getWorkoutViewModel().settingsRepository.colors.getSecondaryColor(), workoutFragment.getWorkoutViewModel().settingsRepository.colors.getColorCode());
                // Stored on the fragment so that cases 2 and default edit this same adapter
                // instead of rebuilding it.
                workoutFragment.tabHelper = workoutListAdapter;
                WorkoutBinding adapterBinding = workoutFragment.binding;
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                adapterBinding.recyclerWorkout.setAdapter(workoutListAdapter);
                WorkoutBinding recyclerBinding = workoutFragment.binding;
                if (recyclerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = recyclerBinding.recyclerWorkout;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerWorkout");
                ImageViewUtils.configure(recyclerView);
                WorkoutBinding sessionsBinding = workoutFragment.binding;
                if (sessionsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Session controls are shown only for a started workout that has sessions
                if (workoutFragment.getWorkoutViewModel().isNotStarted()) {
                    updateExercise = false;
                } else {
                    RoutineSession sessionRoutine = workoutFragment.getWorkoutViewModel().routineSession;
                    List<Session> sessions = sessionRoutine != null ? sessionRoutine.getSessions() : null;
                    // XOR with true negates: a list of two sessions gives false ^ true = true,
                    // while a null or empty list gives false.
                    updateExercise = (sessions == null || sessions.isEmpty()) ^ true;
                }
                if (updateExercise) {
                    Looper mainLooper = Looper.getMainLooper();
                    // The runnable is posted to the main looper 300 ms later, only when the
                    // sessions layout is made visible, and after the adapter has already been
                    // attached.
                    new Handler(mainLooper).postDelayed(new TargetActionRunnable(11, workoutFragment), 300L);
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                sessionsBinding.sessionsLayout.setVisibility(updateExercise ? 0 : 8);
                return;
            }
            case 1: {
                WorkoutFragment workoutFragment = this.fragment;
                // Unboxing a null status would throw NullPointerException, so this stream must not
                // emit null.
                int intValue = ((Integer) obj).intValue();
                int i = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                LoadingUtil loadingUtil = workoutFragment.pagerAdapter;
                if (loadingUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                loadingUtil.hide();
                // Status 200 dispatches through the activity's navigation, 400 shows a result
                // dialog, and any other code finishes the activity.
                if (intValue != 200) {
                    if (intValue != 400) {
                        // A detached fragment has no activity, so an unexpected code then does
                        // nothing.
                        Activity activity = workoutFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    WorkoutBinding resultBinding = workoutFragment.binding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, which hides the list while keeping its layout space
                    // behind the dialog.
                    resultBinding.recyclerWorkout.setVisibility(4);
                    // All optional fields take their default values
                    ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, null,
                            8388607, null);
                    resultData.setTitle(workoutFragment.getString(2131952674));
                    resultData.setSubtitle(workoutFragment.getString(2131953248));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(workoutFragment.getString(2131952870));
                    // The second text depends on whether the center permissions let members assign
                    // workouts.
                    resultData.setText2(workoutFragment.getString(workoutFragment.getWorkoutViewModel().settingsRepository.getCenterData().getCenterPermission()
                            .getCanMemberAssignWorkout() ? 2131953240 : 2131953241));
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // The same runnable serves as the first button's listener and as the close
                    // action, so both paths end the same way.
                    CloseActionRunnable closeAction = new CloseActionRunnable(13, workoutFragment);
                    resultData.setListener1(closeAction);
                    resultData.setCloseAction(closeAction);
                    ResultDialogFragment resultDialog = new ResultDialogFragment();
                    resultDialog.resultData = resultData;
                    // Shown in the child fragment manager with an empty tag.
                    resultDialog.show(workoutFragment.getChildFragmentManager(), "");
                    return;
                }
                // Only an activity implementing FragmentNavigation handles success; any other
                // host, or a null dispatcher, leaves the screen unchanged.
                FragmentNavigation navigation = workoutFragment.getActivity() instanceof FragmentNavigation
                        ? (FragmentNavigation) workoutFragment.getActivity() : null;
                if (navigation != null) {
                    Dispatcher dispatcher = navigation.getDispatcher();
                    if (dispatcher != null) {
                        dispatcher.dispatch();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                WorkoutFragment workoutFragment = this.fragment;
                Exercise exercise = (Exercise) obj;
                int i = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                LoadingUtil loadingUtil = workoutFragment.pagerAdapter;
                if (loadingUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                loadingUtil.hide();
                // A null exercise leaves unit null, which leads to the error toast below.
                if (exercise == null) {
                    unit = null;
                } else {
                    WorkoutListAdapter workoutListAdapter = workoutFragment.tabHelper;
                    // With no adapter yet, the exercise is not shown, but unit is still set, so no
                    // toast appears.
                    if (workoutListAdapter != null) {
                        workoutListAdapter.updateExercise(exercise);
                    }
                    unit = Unit.INSTANCE;
                    // Here the delayed runnable is posted for any started workout, without the
                    // session check that case 0 applies.
                    if (!workoutFragment.getWorkoutViewModel().isNotStarted()) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new TargetActionRunnable(11, workoutFragment), 300L);
                    }
                }
                if (unit == null) {
                    // 0 is Toast.LENGTH_SHORT; the message comes from a string resource id.
                    Toast.makeText(workoutFragment.getContext(), 2131952892, 0).show();
                    return;
                }
                return;
            }
            default: {
                WorkoutFragment workoutFragment = this.fragment;
                Exercise exercise = (Exercise) obj;
                int i = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                LoadingUtil loadingUtil = workoutFragment.pagerAdapter;
                if (loadingUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                loadingUtil.hide();
                if (exercise == null) {
                    unit = null;
                } else {
                    // Unlike case 2, a missing adapter counts as failure here and produces the
                    // toast.
                    WorkoutListAdapter workoutListAdapter = workoutFragment.tabHelper;
                    if (workoutListAdapter != null) {
                        workoutListAdapter.removeExercise(exercise);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
                if (unit == null) {
                    Toast.makeText(workoutFragment.getContext(), 2131952892, 0).show();
                    return;
                }
                return;
            }
        }
    }
}
