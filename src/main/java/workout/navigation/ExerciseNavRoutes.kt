package workout.navigation

/**
 * Routes of the exercise navigation graphs: the exercise, its info and its rest time (WorkoutNavGraphAdapter);
 * an exercise of the bank's details (ExerciseDetailsContent, opened by NavigationAction kind 11).
 */
object ExerciseNavRoutes {
    const val bank = "exercise_bank"
    const val exercise = "exercise_info"
    const val restTime = "exercise_rest_time"
    const val details = "exercise_bank_details"
}
