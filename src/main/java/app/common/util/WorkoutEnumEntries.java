package app.common.util;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

abstract public class WorkoutEnumEntries {

    /**
     * Built once at class load from each enum's values(), so entries follow declaration order.
     */
    public static final kotlin.enums.EnumEntries volumenTypes = c0_2.K0(WorkoutVolumenType.values());
    public static final kotlin.enums.EnumEntries effortTypes = c0_2.K0(WorkoutEffortType.values());
    public static final kotlin.enums.EnumEntries intensityTypes = c0_2.K0(WorkoutIntensityType.values());


}
