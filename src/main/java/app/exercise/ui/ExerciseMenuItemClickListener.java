/*
 * Turns popup-menu choices into calls on an ExerciseEditListener for one exercise. Delete and edit
 * are gated by canEdit: without it they call onExerciseDismissed instead. Add and replace are
 * forwarded whatever canEdit is.
 */
package app.exercise.ui;

import com.zalnerix.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zalnerix.common.entities.api.training.Exercise;

import training.ExerciseEditListener;

public final class ExerciseMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseEditListener actions;
    public final boolean canEdit;
    public final Exercise exercise;

    public ExerciseMenuItemClickListener(ExerciseEditListener actions, Exercise exercise, boolean canEdit) {
        this.actions = actions;
        this.exercise = exercise;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ExerciseEditListener actions = this.actions;
        Intrinsics.checkNotNullParameter(actions, "$actions");
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "$exercise");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
            case R.id.menu_add_exercise:
                actions.onExerciseAdded(exercise);
                break;
            case R.id.menu_delete_exercise:
                // Without edit permission, delete leaves the exercise alone and only reports a
                // dismissal; edit below follows the same rule.
                if (!this.canEdit) {
                    actions.onExerciseDismissed();
                    break;
                } else {
                    actions.onExerciseRemoved(exercise);
                    break;
                }
            case R.id.menu_edit_exercise:
                if (!this.canEdit) {
                    actions.onExerciseDismissed();
                    break;
                } else {
                    actions.onExerciseUpdated(exercise);
                    break;
                }
            case R.id.menu_replace_exercise:
                actions.onExerciseReplaced(exercise);
                break;
        }
        return true;
    }
}
