package workoutactivities

import com.zalnerix.R
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Kind 0: the create-workout view model's parameters, the snackbar text shown when an exercise is
 * deleted, resolved from the activity's resources.
 */
class CreateWorkoutParameters(
    private val activity: CreateWorkoutActivity,
    private val kind: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = when (kind) {
        else -> parametersOf(activity.getString(R.string.create_workout_exercise_deleted))
    }
}
