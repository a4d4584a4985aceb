package workout.navigation

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** An exercise as the workout's compose destinations hold it (RouteContent, DispatchLambda, WorkoutEventLambda): its workout exercise item. */
data class ExerciseState(val exercise: WorkoutExerciseItem = WorkoutExerciseItem())
