/*
 * Dispatches a view click to an ExerciseEditListener, choosing the callback by the integer id
 * passed to the constructor. Id 0 clears the exercise through onExerciseClear; ids 1 and 2 and
 * every other value reach onExerciseDismissed.
 */
package app.exercise.adapter;

import kotlin.jvm.internal.Intrinsics;

import training.ExerciseEditListener;

import android.view.View;

public final class ActionsClickListener implements View.OnClickListener {

    public final int id;
    public final ExerciseEditListener actions;

    public ActionsClickListener(ExerciseEditListener exerciseEditListener, int i) {
        this.id = i;
        this.actions = exerciseEditListener;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.id;
        ExerciseEditListener actions = this.actions;
        switch (i2) {
            case 0:
                // The listener is checked for null only when a click arrives, so a null listener
                // passed to the constructor fails here, not when the object is created.
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseClear();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
            case 2:
                int i3 = ExerciseViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
            default:
                int i4 = ExerciseBindingViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
        }
    }
}
