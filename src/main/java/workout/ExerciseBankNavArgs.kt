/*
 * Route to the details of an exercise bank item. The item is the only parcelable argument, under
 * the key "exerciseToDetails", so the destination must read it by that name.
 */
package workout

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** An exercise of the bank's details (DispatchLambda kind 11). */
object ExerciseBankNavArgs {
    object ExerciseDetail : NavRoute(4, "exerciseBankDetail", listOf(RouteArgument("exerciseToDetails", ParcelableNavType(ExerciseBankItem::class.java)))) {
        fun createRoute(exercise: ExerciseBankItem): String = buildRoute(exercise)
    }
}
