package workout.navigation

/** Routes of the workout navigation graph: the workout list (NavOptionsConfigurer pops back to it). */
object WorkoutNavRoutes {
    class Route(val route: String)

    val list = Route("workout_list")
}
