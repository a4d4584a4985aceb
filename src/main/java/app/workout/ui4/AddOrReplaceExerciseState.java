/*
 * Immutable state holder for a list of exercises, a loading flag, an optional workout type id and
 * a no-data error flag, with value equality over all four fields. Its constructor fills in
 * defaults from a bit mask, so callers pass real values only for the fields they set.
 */
package app.workout.ui4;

import animation.BooleanHash;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AddOrReplaceExerciseState {
    public final Integer currentIdTypeWorkout;
    public final boolean errorNotData;
    public final List exerciseList;
    public final boolean loading;

    @Override
    public boolean equals(Object other) {
        // The same reference skips every field check; otherwise each of the four fields must
        // match.
        if (this != other) {
            if (!(other instanceof AddOrReplaceExerciseState)) {
                return false;
            }
            AddOrReplaceExerciseState addOrReplaceExerciseState1 = (AddOrReplaceExerciseState) other;
            if (!Intrinsics.areEqual(this.exerciseList, addOrReplaceExerciseState1.exerciseList)) {
                return false;
            }
            if (this.loading != addOrReplaceExerciseState1.loading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentIdTypeWorkout, addOrReplaceExerciseState1.currentIdTypeWorkout)) {
                return false;
            }
            if (this.errorNotData != addOrReplaceExerciseState1.errorNotData) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.exerciseList.hashCode() * 31;
        // loading is folded in through BooleanHash.hash with the running result and 31.
        int hash = BooleanHash.hash(this.loading, result, 31);
        Integer num = this.currentIdTypeWorkout;
        // A null currentIdTypeWorkout adds 0, so null and an id of 0 give the same hash while
        // equals still tells them apart.
        int result2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
        return Boolean.hashCode(this.errorNotData) + result2;
    }

    @Override
    public String toString() {
        return "AddOrReplaceExerciseState(exerciseList=" + this.exerciseList + ", loading=" + this.loading + ", currentIdTypeWorkout=" + this.currentIdTypeWorkout + ", errorNotData=" + this.errorNotData + ')';
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public AddOrReplaceExerciseState(List list, boolean loading, Integer currentIdTypeWorkout, boolean errorNotData, int i) {
        // Bit 1 swaps in an empty list, bit 2 forces loading false, bit 4 gives a null id and bit
        // 8 forces errorNotData false. For i = 5 the list becomes empty and the id null, while
        // loading and errorNotData keep their passed values; i = 0 keeps every argument.
        if ((i & 1) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Runs after the default step, so a null list throws only when bit 1 is clear.
        Intrinsics.checkNotNullParameter(list, "exerciseList");
        boolean loading2 = (i & 2) != 0 ? false : loading;
        Integer currentIdTypeWorkout2 = (i & 4) != 0 ? null : currentIdTypeWorkout;
        boolean errorNotData2 = (i & 8) != 0 ? false : errorNotData;
        this.exerciseList = list;
        this.loading = loading2;
        this.currentIdTypeWorkout = currentIdTypeWorkout2;
        this.errorNotData = errorNotData2;
    }
}
