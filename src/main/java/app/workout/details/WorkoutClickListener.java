/*
 * Handles clicks on the workout details screen, branching on a kind number fixed at construction.
 * Kind 1 opens the workout details destination again with the current fragment's arguments. Kind 0
 * and every other kind show the not-editable dialog. The stored listener must be a
 * WorkoutDetailsFragment, since every branch casts it to that type.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.view.View;

import app.workoutdetails.WorkoutDetailsDirections;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import serieedit.SerieEditListener;
import androidx.navigation.NavDestination;

public final class WorkoutClickListener implements View.OnClickListener {
    public final int kind;
    public final SerieEditListener fragment;

    public WorkoutClickListener(SerieEditListener workoutDetailsView, int i) {
        this.kind = i;
        this.fragment = workoutDetailsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SerieEditListener workoutDetailsView = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 and the default branch behave alike: both open the not-editable dialog.
                Intrinsics.checkNotNullParameter(workoutDetailsView, "$actions");
                ((WorkoutDetailsFragment) workoutDetailsView).showNotEditableDialog();
                return;
            case 1:
                int i2 = ExerciseDetailsHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(workoutDetailsView, "$actions");
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) workoutDetailsView;
                // A null controller raises Kotlin's uninitialized-property exception naming
                // navController, instead of navigating.
                NavController navController = workoutDetailsFragment.getDetailsView();
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The exercise, the executions and the editable and hidden flags are all taken
                // from the fragment's own arguments, so the new destination opens with the same
                // data.
                Exercise exercise = workoutDetailsFragment.getArgs().exercise;
                Execution[] executions = workoutDetailsFragment.getArgs().executions;
                boolean z = workoutDetailsFragment.getArgs().editable;
                boolean z2 = workoutDetailsFragment.getArgs().hidden;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                Intrinsics.checkNotNullParameter(executions, "executions");
                WorkoutDetailsDirections workoutDetailsDirections = new WorkoutDetailsDirections(exercise, executions, z, z2);
                // Navigate only when the current destination knows the target
                NavDestination currentDestination = navController.getCurrentDestination();
                // A null current destination also skips navigation, so a tap that arrives while
                // the graph has no current destination does nothing.
                if (currentDestination != null && currentDestination.getAction(2131361962) != null) {
                    navController.navigate(workoutDetailsDirections);
                }
                return;
            default:
                int i3 = ExerciseDetailsHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(workoutDetailsView, "$actions");
                ((WorkoutDetailsFragment) workoutDetailsView).showNotEditableDialog();
                return;
        }
    }
}
