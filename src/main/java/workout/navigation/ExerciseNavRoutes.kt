package workout.navigation

/**
 * Routes of the exercise navigation graphs: the exercise, its info and its rest time (WorkoutNavGraphAdapter);
 * the exercise bank's filter and an exercise's details (ExerciseDetailsContent).
 */
object ExerciseNavRoutes {
    const val bank = "exercise_bank"
    const val exercise = "exercise_info"
    const val restTime = "exercise_rest_time"
    const val filter = "exercise_bank_filter"
    const val details = "exercise_bank_details"
}
