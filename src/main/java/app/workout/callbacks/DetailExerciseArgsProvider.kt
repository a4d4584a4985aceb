/*
 * Builds the Koin parameters for DetailExerciseEditableActivity from its launch extras, in this
 * order: the WorkoutExerciseItem under EXERCISE_SELECTED_KEY, then the origin resolved from
 * WORKOUT_ORIGIN_ID_KEY.
 */
package app.workout.callbacks

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import x5.B_2

class DetailExerciseArgsProvider(
    private val activity: DetailExerciseEditableActivity,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(
            activity.intent.extras?.let { extras ->
                B_2.n0(extras, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)
            },
            WorkoutMobileOrigin.getType(
                activity.intent.extras?.getInt("WORKOUT_ORIGIN_ID_KEY")
            )
        )
    }
}
