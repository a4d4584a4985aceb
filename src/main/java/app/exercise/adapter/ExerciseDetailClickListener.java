/*
 * Opens the exercise menu from ExerciseDialogs when a view is clicked, anchored on the clicked
 * view and given the listener, the exercise, a position and a show-details flag. Both switch
 * branches make the same call, so the id never changes the outcome.
 */
package app.exercise.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.exercise.ui.ExerciseDialogs;
import training.ExerciseEditListener;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseDetailClickListener implements View.OnClickListener {

    public final int id;
    public final ExerciseEditListener actions;
    public final Exercise exercise;
    public final int position;
    public final boolean showDetails;

    /**
     * Argument order differs from field order: the third argument is the position, the fourth the
     * show-details flag and the last one the branch id.
     */
    public ExerciseDetailClickListener(ExerciseEditListener exerciseEditListener, Exercise exercise, int i, boolean z, int i2) {
        this.id = i2;
        this.actions = exerciseEditListener;
        this.exercise = exercise;
        this.position = i;
        this.showDetails = z;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        boolean z = this.showDetails;
        int i2 = this.id;
        Exercise exercise = this.exercise;
        ExerciseEditListener actions = this.actions;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                // Fails with an exception if the click is delivered with a null view, because the
                // view is passed on to showExerciseMenu.
                Intrinsics.checkNotNull(view);
                ExerciseDialogs.showExerciseMenu(view, actions, exercise, i, z);
                return;
            default:
                int i3 = ExerciseBindingViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                Intrinsics.checkNotNull(view);
                ExerciseDialogs.showExerciseMenu(view, actions, exercise, i, z);
                return;
        }
    }
}
