package app.workout

/** Destinations of the workout session graph that NavOptionsConfigurer pops back to. */
enum class WorkoutDestination(val route: String) {
    workoutDetail("workout_detail"),
    exercise("exercise"),
    summary("summary"),
}
