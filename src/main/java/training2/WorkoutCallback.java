package training2;

import app.exercise.adapter.ElementSelectorViewHolder;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import training.AddReplaceListener;

/**
 * The switch of one row of the add-or-replace lists, by kind: 1 an exercise, 0 and 2 a sport, 3
 * an activity (0 is the sports rows of SportsActivitiesAdapter, whose activity rows use
 * ScreenActionHandler kind 29; the others those of ElementSelectorViewHolder). Switching it on adds the element to the row's selection (with
 * selection type 1 it replaces the one exercise selected), off removes it; the row's delegate is
 * then told (onDismiss), so the screen updates its button.
 */
public final class WorkoutCallback implements Function1<Boolean, Unit> {
    public final ElementsSelectedToAddOrReplace selected;
    public final AddReplaceListener delegate;
    public final int selectionType;
    public final int kind;
    public final Object element;

    public WorkoutCallback(ElementSelectorViewHolder holder, int kind, Object element) {
        this.selected = holder.elementsSelected;
        this.delegate = holder.delegate;
        this.selectionType = holder.selectionType;
        this.kind = kind;
        this.element = element;
    }

    public WorkoutCallback(ElementViewHolder holder, int kind, Object element) {
        this.selected = holder.selectedElements;
        this.delegate = holder.delegate;
        this.selectionType = 0;
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Unit invoke(Boolean checked) {
        switch (kind) {
            case 1: {
                ExercisesObjectiveFilterItem exercise = (ExercisesObjectiveFilterItem) element;
                selected.getExercisesSelected().removeIf(item -> item.getId() == exercise.getId());
                if (checked) {
                    if (selectionType == 1) {
                        selected.getExercisesSelected().clear();
                    }
                    selected.getExercisesSelected().add(exercise);
                }
                break;
            }
            case 0:
            case 2: {
                Sport sport = (Sport) element;
                selected.getSportsSelected().removeIf(item -> item.getId() == sport.getId());
                if (checked) {
                    selected.getSportsSelected().add(sport);
                }
                break;
            }
            default: {
                Activity activity = (Activity) element;
                selected.getActivitiesSelected().removeIf(item -> item.getId() == activity.getId());
                if (checked) {
                    selected.getActivitiesSelected().add(activity);
                }
                break;
            }
        }
        delegate.onDismiss();
        return Unit.INSTANCE;
    }
}
