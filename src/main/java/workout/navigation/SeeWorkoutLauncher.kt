/*
 * Opens the workout viewer activity for one program workout, carrying its id and two flags as
 * intent extras.
 */
package workout.navigation

import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SeeWorkoutActivity

class SeeWorkoutLauncher(
    private val context: Context
) : (WorkoutItemInProgram.WorkoutInProgram, Boolean, Boolean) -> Unit {
    override fun invoke(
        workoutInProgram: WorkoutItemInProgram.WorkoutInProgram,
        isActiveEvent: Boolean,
        isEditAvailable: Boolean
    ) {
        Intent(context, SeeWorkoutActivity::class.java).run {
            putExtra("workoutId", workoutInProgram.idWorkout)
            // The destination extra has the same fixed value on every launch, whichever workout is
            // passed.
            putExtra("destination", WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id)
            putExtra("isActiveEvent", isActiveEvent)
            putExtra("isEditAvailable", isEditAvailable)
            // Inside run, this is the built intent, so the activity starts with all four extras
            // set.
            context.startActivity(this)
        }
    }
}
