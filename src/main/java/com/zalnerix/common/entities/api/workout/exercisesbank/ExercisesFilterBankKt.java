package com.zalnerix.common.entities.api.workout.exercisesbank;

import Df.c0_2;

public final class ExercisesFilterBankKt {
    /**
     * True only when all four lists (strength, cardio, flexibility and swimming) are empty. One
     * non-empty list makes the filter count as set.
     */
    public static final boolean isEmpty(ExercisesFilterBank exercisesFilterBank) {
        c0_2.q0(exercisesFilterBank, "<this>");
        return exercisesFilterBank.getStrengthExercises().isEmpty() && exercisesFilterBank.getCardioExercises().isEmpty() && exercisesFilterBank.getFlexibilityExercises().isEmpty() && exercisesFilterBank.getSwimmingExercises().isEmpty();
    }
}
