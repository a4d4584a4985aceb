/*
 * Reacts to an Exercise delivered to an androidx lifecycle Observer on behalf of the calendar
 * exercise list details fragment. Action 0 updates that exercise in the fragment's adapter, and
 * any other action removes it. Both paths first hide the fragment's loading indicator. They then
 * show a short error toast when the exercise is null or the adapter is not yet set.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import training2.WorkoutListAdapter;
import app.ui3.LoadingUtil;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;

import kotlin.Unit;

public final class ExerciseLoadObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 updates the exercise, and any other value removes it.
     */
    public final int action;

    public final CalendarExerciseListDetailsFragment fragment;

    public ExerciseLoadObserver(CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment, int action) {
        this.action = action;
        this.fragment = calendarExerciseListDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // unit marks success. It is copied into result only when the exercise is non-null, and it
        // is set to null first when the adapter is absent, so result stays null for a null
        // exercise or a missing adapter.
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = this.fragment;
        Unit result = null;
        Exercise exercise = (Exercise) obj;
        switch (action) {
            case 0:
                int defaultIndex = CalendarExerciseListDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(calendarExerciseListDetailsFragment, "this$0");
                LoadingUtil loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                // loadingUtil must be set before any exercise arrives; otherwise the branch throws
                // an uninitialized-property exception instead of hiding anything.
                if (loadingUtil != null) {
                    loadingUtil.hide();
                    if (exercise != null) {
                        WorkoutListAdapter workoutListAdapter = calendarExerciseListDetailsFragment.adapter;
                        if (workoutListAdapter != null) {
                            workoutListAdapter.updateExercise(exercise);
                        } else {
                            unit = null;
                        }
                        result = unit;
                    }
                    // Toast duration 0 is Toast.LENGTH_SHORT. By this point the loading indicator
                    // has already been hidden, so the toast is the only sign of failure.
                    if (result == null) {
                        Toast.makeText(calendarExerciseListDetailsFragment.requireContext(), R.string.WORKOUT_MODES_UNKOWN_ERROR, 0).show();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
            // Mirrors case 0 step for step, except that it calls removeExercise instead of
            // updateExercise.
            default:
                int defaultIndex2 = CalendarExerciseListDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(calendarExerciseListDetailsFragment, "this$0");
                LoadingUtil loadingUtil2 = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil2 != null) {
                    loadingUtil2.hide();
                    if (exercise != null) {
                        WorkoutListAdapter workoutListAdapter2 = calendarExerciseListDetailsFragment.adapter;
                        if (workoutListAdapter2 != null) {
                            workoutListAdapter2.removeExercise(exercise);
                        } else {
                            unit = null;
                        }
                        result = unit;
                    }
                    if (result == null) {
                        Toast.makeText(calendarExerciseListDetailsFragment.requireContext(), R.string.WORKOUT_MODES_UNKOWN_ERROR, 0).show();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
        }
    }
}
