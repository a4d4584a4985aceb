package app.workout.callbacks

import com.zalnerix.workout.activities.CreateWorkoutActivity

/** The create-workout screens' ways out, by kind: 1 back (the activity's back dispatcher), 2 close the activity. */
class CreateWorkoutActions(
    private val activity: CreateWorkoutActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (kind == 1) activity.onBackPressedDispatcher.onBackPressed() else activity.finish()
    }
}
