/*
 * Hands the stored exercise to ExerciseListener.onExerciseSelected when a view is clicked; the id
 * does not change the outcome, since both branches make the same call.
 */
package app.exercise.adapter;

import kotlin.jvm.internal.Intrinsics;

import training.ExerciseListener;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseInfoClickListener implements View.OnClickListener {

    public final int id;
    public final ExerciseListener actions;
    public final Exercise exercise;

    /**
     * ExerciseViewHolder creates it with id 0 and ExerciseBindingViewHolder with id 1. The
     * listener and the exercise are checked for null only when a click arrives.
     */
    public ExerciseInfoClickListener(ExerciseListener exerciseListener, Exercise exercise, int i) {
        this.id = i;
        this.actions = exerciseListener;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        Exercise exercise = this.exercise;
        ExerciseListener actions = this.actions;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                actions.onExerciseSelected(exercise);
                return;
            default:
                int i2 = ExerciseBindingViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                actions.onExerciseSelected(exercise);
                return;
        }
    }
}
