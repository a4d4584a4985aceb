/*
 * Routes exercise-edit events from the workout list to the hosting WorkoutFragment. An add event
 * shows the loading indicator and launches an ExerciseSaveAction in the view model scope. Clear,
 * update and select events build navigation data from the fragment's args and the view model's
 * routineSession, and they navigate only if the target destination is in the current graph. Remove
 * and replace events open ExerciseDialogs confirmations with a callback bound to the fragment and
 * exercise, a dismissed event shows a simple confirmation dialog, and cancel triggers the
 * activity's back handling. Every method reads its state through the single fragment reference,
 * and three of them throw if the fragment's navigation controller is unset.
 */
package app.trainingsession.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import androidx.navigation.NavGraph;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.exercise.ui.ExerciseDialogs;
import app.navigation.args.ExerciseSeriesCallback;
import weighing.ui.FragmentAction;
import training.ExerciseEditListener;
import app.training.viewmodel.ExerciseSaveAction;
import app.training.viewmodel.RoutineSessionViewModel;
import app.ui3.LoadingUtil;
import app.dialogs.SimpleDialogConfirmationData;
import app.dialogs.SimpleDialogConfirmationFragment;

import java.util.ArrayList;

public final class WorkoutActionsListener implements ExerciseEditListener {
    public final WorkoutFragment fragment;

    public WorkoutActionsListener(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }

    @Override // training.ExerciseEditListener
    public void onCancel() {
        // With no attached activity the cancel is ignored; otherwise it goes through the
        // dispatcher, so registered back callbacks run before the default back action.
        FragmentActivity navigation = this.fragment.getActivity();
        if (navigation != null) {
            OnBackPressedDispatcher dispatcher = navigation.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    @Override // training.ExerciseEditListener
    public void onExerciseAdded(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        LoadingUtil loadingUtil = workoutFragment.getPagerAdapter();
        if (loadingUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        // The indicator is shown before the launch so that it is visible while ExerciseSaveAction
        // runs; nothing in this class hides it.
        loadingUtil.show();
        RoutineSessionViewModel workoutViewModel = workoutFragment.getViewModelWorkout();
        BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseSaveAction(exercise, workoutViewModel, null));
    }

    @Override // training.ExerciseEditListener
    public void onExerciseClear() {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.getViewHolder();
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        RoutineSession routineSession = workoutFragment.getViewModelWorkout().routineSession;
        // Without a loaded routineSession the header id falls back to -1, and the exercise
        // argument is null here, whereas onExerciseUpdated passes the exercise being edited.
        AddOrReplaceBasicData addOrReplaceBasicData = new AddOrReplaceBasicData(routineSession != null ? routineSession.getIdWorkoutHeader() : -1, 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, null);
        // Differs from the action built in onExerciseUpdated in its first argument: 0 here, 1
        // there.
        ReplaceExerciseAction replaceExerciseAction = new ReplaceExerciseAction(0, addOrReplaceBasicData);
        NavGraph backStack = navController.getGraph();
        // Navigation happens only when addReplaceExerciseFragment is a node of the current graph,
        // so the event is dropped without error instead of reaching navigate with an unknown
        // destination, which throws.
        if (backStack != null && backStack.findNode(R.id.addReplaceExerciseFragment) != null) {
            navController.navigate(replaceExerciseAction);
        }
    }

    @Override // training.ExerciseEditListener
    public void onExerciseDismissed() {
        int i = SimpleDialogConfirmationFragment.DEFAULT_THEME;
        WorkoutFragment workoutFragment = this.fragment;
        // Both texts are looked up by resource id, and only the message is checked for null.
        String message = workoutFragment.getString(2131953208);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String buttonText = workoutFragment.getString(2131953250);
        SimpleDialogConfirmationData dialogData = new SimpleDialogConfirmationData(message, buttonText);
        // The dialog is tinted with the app's primary color from the settings repository; config
        // and themeColor are set before show so they are in place when it is displayed.
        int color = workoutFragment.getViewModelWorkout().settingsRepository.getAppColors().getPrimaryColor();
        SimpleDialogConfirmationFragment dialog = new SimpleDialogConfirmationFragment();
        dialog.config = dialogData;
        dialog.themeColor = color;
        // The tag lets the child fragment manager find this dialog later.
        dialog.show(workoutFragment.getChildFragmentManager(), "NOT_EDITABLE_PRESSED_DIALOG");
    }

    @Override // training.ExerciseEditListener
    public void onExerciseRemoved(Exercise exercise) {
        WorkoutFragment fragmentContext = this.fragment;
        Context context = fragmentContext.requireContext();
        FragmentManager childFragmentManager = fragmentContext.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Deletion is not done here; it is left to the dialog and to the FragmentAction built with
        // the fragment, the exercise and the value 2.
        ExerciseDialogs.showDeleteExerciseDialog(context, childFragmentManager, new FragmentAction(fragmentContext, exercise, 2));
    }

    @Override // training.ExerciseEditListener
    public void onExerciseReplaced(Exercise exercise) {
        WorkoutFragment fragmentContext = this.fragment;
        Context context = fragmentContext.requireContext();
        FragmentManager childFragmentManager = fragmentContext.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Like onExerciseRemoved, this only opens a dialog, handing it an ExerciseSeriesCallback
        // that holds the fragment, the exercise and the value 2.
        ExerciseDialogs.showCancelExerciseDialog(context, childFragmentManager, new ExerciseSeriesCallback(fragmentContext, exercise, 2));
    }

    @Override // training.ExerciseEditListener
    public void onExerciseUpdated(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.getViewHolder();
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Unlike onExerciseClear, the header id comes from the exercise itself and the exercise is
        // passed along, so the target screen receives the one being edited.
        AddOrReplaceBasicData addOrReplaceBasicData = new AddOrReplaceBasicData(exercise.getIdWorkoutHeader(), 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, exercise);
        ReplaceExerciseAction replaceExerciseAction = new ReplaceExerciseAction(1, addOrReplaceBasicData);
        NavGraph backStack = navController.getGraph();
        if (backStack != null && backStack.findNode(R.id.addReplaceExerciseFragment) != null) {
            navController.navigate(replaceExerciseAction);
        }
    }

    @Override // training.ExerciseEditListener
    public void onExerciseSelected(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        // The analytics event is logged before the navigation controller is checked, so it is
        // recorded even when the controller is unset and the method then throws.
        FirebaseAnalytics.getInstance(workoutFragment.requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Ejercicio", null);
        NavController navController = workoutFragment.getViewHolder();
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        String title = workoutFragment.getArgs().title;
        // The fourth WorkoutDetailsData argument is always this new empty list.
        ArrayList arrayList = new ArrayList<>();
        RoutineSession routineSession = workoutFragment.getViewModelWorkout().routineSession;
        ArrayList<Execution> executions = routineSession != null ? routineSession.getExecutions() : null;
        // A missing routineSession and null executions both become an empty list, so
        // WorkoutDetailsData never receives null executions.
        if (executions == null) {
            executions = new ArrayList<>();
        }
        // All three trailing flags are false for this entry point.
        WorkoutDetailsData workoutDetailsData = new WorkoutDetailsData(exercise, title, executions, arrayList, false, false, false);
        app.navigation.args.ActionToWorkoutDetails openExerciseDetailAction = new app.navigation.args.ActionToWorkoutDetails(workoutDetailsData);
        NavGraph backStack = navController.getGraph();
        // Checked against exerciseDetailFragment, a different destination from the one the
        // add/replace methods use.
        if (backStack != null && backStack.findNode(R.id.exerciseDetailFragment) != null) {
            navController.navigate(openExerciseDetailAction);
        }
    }
}
