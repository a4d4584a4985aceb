/*
 * Exposes the constants of the three workout type enums as Kotlin EnumEntries lists. Each list is
 * built once at class initialization from that enum's values() array, in declaration order.
 */
package app.common.util;

import kotlin.enums.EnumEntriesKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

abstract public class WorkoutEnumEntries {

    /**
     * Built once here instead of calling values() each time, since values() returns a new array on
     * every call.
     */
    public static final kotlin.enums.EnumEntries volumenTypes = EnumEntriesKt.enumEntries(WorkoutVolumenType.values());
    public static final kotlin.enums.EnumEntries effortTypes = EnumEntriesKt.enumEntries(WorkoutEffortType.values());
    public static final kotlin.enums.EnumEntries intensityTypes = EnumEntriesKt.enumEntries(WorkoutIntensityType.values());


}
