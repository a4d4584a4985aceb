/*
 * Splits an exercise's rest seconds into hours, minutes and seconds and opens the rest-time
 * destination with them.
 */
package exercises.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import common.time.TimeHms
import core.navigation.actions.navigate
import workout.navigation.ExerciseNavRoutes

/** Opens the rest time of the workout exercise given (kind 4). */
class NavControllerAction(private val navigator: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val rest = (target as WorkoutExerciseItem).restTime
        // For example, 3725 s gives 3725/3600 = 1 h, 125/60 = 2 min, and 5 s.
        navigator.navigate(ExerciseNavRoutes.restTime, bundleOf("restTime" to TimeHms(rest / 3600, rest % 3600 / 60, rest % 60)))
    }
}
