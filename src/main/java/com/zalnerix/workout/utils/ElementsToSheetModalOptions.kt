package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** What a workout's options sheet is open for (WorkoutActionHandler): an exercise's options. */
sealed class ElementsToSheetModalOptions {
    data class ExerciseOptionsMenu(val exercise: WorkoutExerciseItem) : ElementsToSheetModalOptions()
}
