package workout.navigation

/** Routes of the workout navigation graph: the workout list and a workout's detail. */
object WorkoutNavRoutes {
    class Route(val route: String)

    val list = Route("workout_list")
    val detail = Route("workout_detail")
}
