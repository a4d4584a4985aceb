package workoutactivities

import android.os.Bundle
import app.workout.callbacks.BookingWorkoutArgs
import com.zalnerix.workout.activities.BookingWorkoutActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Kind 0: the booking-workout view model's parameters, the booking's AccessToWorkout from the activity's arguments. */
class BookingWorkoutParameters(
    private val activity: BookingWorkoutActivity,
    private val kind: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = when (kind) {
        else -> parametersOf(BookingWorkoutArgs.fromBundle(activity.intent.extras ?: Bundle()).accessToWorkout)
    }
}
