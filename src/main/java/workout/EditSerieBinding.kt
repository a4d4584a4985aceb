/*
 * Route for editing the series of a workout exercise. The exercise travels as the one parcelable
 * argument, "exercise".
 */
package workout

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** Editing the series of an exercise (DispatchLambda kind 13). */
object EditSerieBinding {
    object EditSerie : NavRoute(4, "editSerie", listOf(RouteArgument("exercise", ParcelableNavType(WorkoutExerciseItem::class.java)))) {
        /**
         * createRoute hands the exercise to buildRoute as that single argument.
         */
        fun createRoute(exercise: WorkoutExerciseItem): String = buildRoute(exercise)
    }
}
