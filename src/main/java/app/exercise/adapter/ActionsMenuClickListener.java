/*
 * Dispatches a view click to an ExerciseListener, choosing the callback by the integer id passed
 * to the constructor. Ids 0, 1 and 2 all call onExerciseDismissed; any other id, such as 3, calls
 * onCancel instead.
 */
package app.exercise.adapter;

import kotlin.jvm.internal.Intrinsics;

import training.ExerciseListener;

import android.view.View;

public final class ActionsMenuClickListener implements View.OnClickListener {

    public final int id;
    public final ExerciseListener actions;

    public ActionsMenuClickListener(ExerciseListener exerciseListener, int i) {
        this.id = i;
        this.actions = exerciseListener;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.id;
        ExerciseListener actions = this.actions;
        // Only the default branch differs, so a new id that should dismiss must get its own case
        // before the default, or it will cancel.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
            case 1:
                int i3 = ExerciseViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
            case 2:
                int i4 = ExerciseBindingViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onExerciseDismissed();
                return;
            default:
                int i5 = ExerciseDefaults.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onCancel();
                return;
        }
    }
}
