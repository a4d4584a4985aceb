package core.navigation.actions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import workout.navigation.ExerciseNavRoutes

/**
 * A move in an exercise graph: kind 11 opens the details of the exercise-bank item given, any other kind
 * the info of the workout exercise given (its id and title).
 */
class NavigationAction(private val navigator: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        if (kind == 11) {
            navigator.navigate(ExerciseNavRoutes.details, bundleOf("exerciseToDetails" to target))
        } else {
            val exercise = target as WorkoutExerciseItem
            navigator.navigate(ExerciseNavRoutes.exercise, bundleOf(
                "idExercise" to BasicValue(exercise.idExercise.toString()),
                "titleExercise" to BasicValue(exercise.title.orEmpty())
            ))
        }
    }
}

/** Opens the destination of [route] in the current graph with [args] as its arguments. */
fun NavHostController.navigate(route: String, args: Bundle) {
    graph.findNode(route)?.let { navigate(it.id, args) }
}
