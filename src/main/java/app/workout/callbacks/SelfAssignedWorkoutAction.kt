package app.workout.callbacks

import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/** The member's own workouts' actions (the shared content lambda's kind 14): 0 back (the screen closes), 1 the filters. */
class SelfAssignedWorkoutAction(private val activity: SelfAssignedWorkoutListActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.openFilters()
        }
    }
}
