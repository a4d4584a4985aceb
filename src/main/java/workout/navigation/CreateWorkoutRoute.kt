package workout.navigation

/** The create-workout activity's start screens: the workout being built, or first the choice of a preferred training (SELECT_PREFER_TRAINING_KEY). */
enum class CreateWorkoutRoute(val route: String) {
    CREATE_WORKOUT("create_workout"),
    SELECT_PREFER_TRAINING("select_prefer_training"),
}
