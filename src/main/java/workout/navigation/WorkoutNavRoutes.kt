package workout.navigation

/** Routes of the workout navigation graph: the workout list (NavOptionsConfigurer pops back to it) and a workout's details (WorkoutDetailDestination). */
object WorkoutNavRoutes {
    class Route(val route: String)

    val list = Route("workout_list")
    val detail = Route("workout_detail/{idWorkout}?idProgram={idProgram}&isEditAvailable={isEditAvailable}&isActiveEvent={isActiveEvent}")
}
