/*
 * Immutable pairing of a SuperSerieAction with a list of items, with copy, equality, hashing and a
 * text form built on both fields; the constructor throws if either is null.
 */
package app.workout.ui4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.workout2.SuperSerieAction;

public final class ActionsInWorkout {
    public final SuperSerieAction action;
    public final List items;

    /**
     * Builds a new instance from the same action and the same list reference, so the copy and the
     * source share one list and any change to it shows through both.
     */
    public static ActionsInWorkout copy(ActionsInWorkout actionsInWorkout) {
        SuperSerieAction superSerieAction = actionsInWorkout.action;
        Intrinsics.checkNotNullParameter(superSerieAction, "action");
        List list = actionsInWorkout.items;
        Intrinsics.checkNotNullParameter(list, "items");
        return new ActionsInWorkout(superSerieAction, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The action is matched by reference and the items by value through areEqual.
        return (other instanceof ActionsInWorkout) && this.action == ((ActionsInWorkout) other).action && Intrinsics.areEqual(this.items, ((ActionsInWorkout) other).items);
    }

    @Override
    public int hashCode() {
        // Action hash times 31 plus the items hash; this stays consistent with equals because
        // matching actions are the same object.
        return (this.action.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ActionsInWorkout(action=" + this.action + ", items=" + this.items + ')';
    }

    public ActionsInWorkout(SuperSerieAction action, List items) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(items, "items");
        this.action = action;
        this.items = items;
    }
}
