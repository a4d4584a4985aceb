/*
 * At class initialization, builds one lookup array for each workout type enum, mapping a
 * constant's ordinal to a case number that starts at 1. Each array has exactly the enum's length,
 * and slots left unassigned stay 0, a value no case uses. Every assignment sits in its own try
 * block. A constant missing at run time raises NoSuchFieldError, which leaves only that slot at 0
 * while the rest are still filled.
 */
package app.common.util;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

abstract public class WorkoutSwitchMaps {

    /**
     * Indexed by WorkoutVolumenType.ordinal(): SECONDS maps to 1, MINUTES to 2, KILOMETERS to 3
     * and OTHER to 4.
     */
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutVolumenType;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutIntensityType;

    static {
        // Posición de cada constante en los switch sobre los tipos de volumen, esfuerzo e intensidad.
        int[] volumenMap = new int[WorkoutVolumenType.values().length];
        // For example, if MINUTES has ordinal 1, then volumenMap[1] becomes 2. Case numbers follow
        // the listing order here, not the ordinal.
        try {
            volumenMap[WorkoutVolumenType.SECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.KILOMETERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each array is assigned to its static field only after it is filled, so readers never see
        // a partly built map.
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutVolumenType = volumenMap;
        // Effort cases: REPS_IN_RESERVE maps to 1, RATE_OF_PERCEIVE_EFFORT to 2, VELOCITY_LOSS to
        // 3 and OTHER to 4.
        int[] effortMap = new int[WorkoutEffortType.values().length];
        try {
            effortMap[WorkoutEffortType.REPS_IN_RESERVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.VELOCITY_LOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType = effortMap;
        // Intensity has nine cases, from KILOGRAMS at 1 through OTHER at 9, in the order listed
        // below.
        int[] intensityMap = new int[WorkoutIntensityType.values().length];
        try {
            intensityMap[WorkoutIntensityType.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.PERCENTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.ONE_REPETITIONS_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.FC_MAX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.PPM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.METER_BY_SECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.SECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.MINUTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Adding a constant to any of these enums leaves its slot at 0 until a matching line is
        // added here.
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutIntensityType = intensityMap;
    }

}
