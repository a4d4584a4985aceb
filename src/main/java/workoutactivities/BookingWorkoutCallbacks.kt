package workoutactivities

import androidx.activity.result.ActivityResultCallback
import app.workout.callbacks.BookingWorkoutResultCallback
import com.zalnerix.workout.activities.BookingWorkoutActivity

/**
 * The results of the screens the booking-workout activity opens, by kind: handed to the first
 * commit's BookingWorkoutResultCallback of the same kind (0 bank exercises, 1 an exercise chosen,
 * 2 the workout, 3 a super series reordered, 4 the exercise whose loads were cloned, 5 a scan).
 */
class BookingWorkoutCallbacks<O>(
    activity: BookingWorkoutActivity,
    kind: Int,
) : ActivityResultCallback<O> {

    private val callback = BookingWorkoutResultCallback(activity, kind)

    override fun onActivityResult(result: O) = callback.c(result)
}
