package app.workoutdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution

/** Directions from the workout details to the next screen with the same arguments (the form Safe Args gives them). */
data class WorkoutDetailsDirections(
    val exercise: Exercise,
    val executions: Array<Execution>,
    val editable: Boolean,
    val hidden: Boolean,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_workout_details_to_next

    override val arguments: Bundle
        get() = Bundle().also {
            it.putParcelable("exercise", exercise)
            it.putParcelableArray("executions", executions)
            it.putBoolean("editable", editable)
            it.putBoolean("hidden", hidden)
        }
}
