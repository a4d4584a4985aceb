package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** An exercise clicked inside a super-series (ActionCallbackLambda kind 11), with the super-series it belongs to. */
data class SuperSerieExerciseSelection(
    val exercise: WorkoutExerciseItem,
    val superSerie: WorkoutSuperSerieItem
)
