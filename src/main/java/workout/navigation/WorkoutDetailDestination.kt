package workout.navigation

import androidx.navigation.NavBackStackEntry
import app.workout.ui2.WorkoutTemplateData

/** The workout detail route (WorkoutNavRoutes.detail) with the workout it opens, and that workout read back from an entry. */
object WorkoutDetailDestination {
    fun createRoute(data: WorkoutTemplateData): String =
        "workout_detail/${data.idWorkout}?idProgram=${data.idProgram}&isEditAvailable=${data.isEditAvailable}&isActiveEvent=${data.isActiveEvent}"

    fun data(entry: NavBackStackEntry): WorkoutTemplateData {
        val args = entry.arguments
        return WorkoutTemplateData(args?.getString("idWorkout").orEmpty(), args?.getString("isEditAvailable") == "true",
            args?.getString("idProgram").orEmpty(), args?.getString("isActiveEvent") == "true")
    }
}
