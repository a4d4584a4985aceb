/*
 * Turns a chosen list position into a background job that places an exercise in a session, for one
 * of two host fragments picked by action. Action 0 casts the fragment to the calendar exercise
 * list details fragment and launches AddExerciseToRoutineJob on its shared RoutineViewModel. Any
 * other action casts it to WorkoutFragment and launches SessionExerciseJob on its
 * RoutineSessionViewModel. Both paths show a loading indicator first, then pass position + 1 with
 * the session's week and day numbers. The jobs run in the view model's viewModelScope, so they are
 * cancelled when that view model is cleared, not when the fragment goes away.
 */
package app.navigation.args;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;

import app.calendar.AddExerciseToRoutineJob;
import app.calendar.RoutineViewModel;
import dialogs.ResultOptionListener;
import app.training.viewmodel.RoutineSessionViewModel;
import app.training.viewmodel.SessionExerciseJob;
import app.ui3.LoadingUtil;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

public final class ExerciseSeriesCallback implements ResultOptionListener {

    public final int action;

    /**
     * Typed only as Fragment, so the action value must match the concrete fragment class;
     * otherwise the cast in onOptionSelected throws ClassCastException.
     */
    public final Fragment fragment;

    public final Exercise exercise;

    public ExerciseSeriesCallback(Fragment fragment, Exercise exercise, int action) {
        this.action = action;
        this.fragment = fragment;
        this.exercise = exercise;
    }

    @Override
    public final void onOptionSelected(int position) {
        int action = this.action;
        Exercise exercise = this.exercise;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) fragment;
                LoadingUtil loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil != null) {
                    loadingUtil.show();
                    RoutineViewModel routineViewModel = calendarExerciseListDetailsFragment.getSharedViewModel();
                    int idWorkoutHeader = exercise.getIdWorkoutHeader();
                    // fromBundle parses the fragment's arguments again on each call, so these two
                    // lines build two args objects and throw if the session argument is missing.
                    int numberSessionWeek = CalendarExerciseListDetailsFragmentArgs.fromBundle(calendarExerciseListDetailsFragment.requireArguments()).session.getNumberSessionWeek();
                    int numberSessionDay = CalendarExerciseListDetailsFragmentArgs.fromBundle(calendarExerciseListDetailsFragment.requireArguments()).session.getNumberSessionDay();
                    // launch returns at once, so the loading indicator is still shown when this
                    // method returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(routineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddExerciseToRoutineJob(routineViewModel, exercise, idWorkoutHeader, position + 1, numberSessionWeek, numberSessionDay, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
                // getPagerAdapter supplies the LoadingUtil shown here; when it is null, the branch
                // throws an uninitialized-property exception naming loadingUtil.
                LoadingUtil loadingUtil2 = workoutFragment.getPagerAdapter();
                if (loadingUtil2 != null) {
                    loadingUtil2.show();
                    RoutineSessionViewModel workoutViewModel = workoutFragment.getViewModelWorkout();
                    int idWorkoutHeader2 = exercise.getIdWorkoutHeader();
                    // Unlike the calendar path, this job receives the header id and the exercise
                    // detail id instead of the Exercise object.
                    long idExerciseDetail = exercise.getIdExerciseDetail();
                    int numberSessionWeek2 = workoutFragment.getArgs().numberWeek;
                    int numberSessionDay2 = workoutFragment.getArgs().numberDay;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionExerciseJob(workoutViewModel, idWorkoutHeader2, idExerciseDetail, position + 1, numberSessionWeek2, numberSessionDay2, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
        }
    }
}
