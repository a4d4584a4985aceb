/*
 * Navigates to a workout's detail screen inside a program, building the route from the workout id
 * and the program id with both flags false.
 */
package workout.navigation

import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.workout.ui2.WorkoutTemplateData

class WorkoutProgramOpener(
    private val navigator: NavHostController
) : (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit {
    override fun invoke(workout: WorkoutItemInProgram.WorkoutInProgram, idProgram: String) {
        val route = WorkoutDetailDestination.createRoute(
            WorkoutTemplateData(
                workout.idWorkout,
                false,
                idProgram,
                false,
            )
        )
        // No options are given, so the detail entry is pushed on top of the current stack.
        navigator.navigate(route)
    }
}
