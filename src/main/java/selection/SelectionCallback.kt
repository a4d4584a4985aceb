package selection

import android.content.Intent
import app.tasks.ui.MultiActionCallback
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/**
 * An item picked in a list, by kind (written from the shared content lambda's kind 14): 25 the member's
 * own workouts: a workout opens as an assigned workout (MultiActionCallback kind 25), a program opens
 * ProgramsActivity on it, as SelfAssignedWorkoutListActivity does.
 */
class SelectionCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            25 -> {
                val activity = target as SelfAssignedWorkoutListActivity
                val item = value as SelfAssignedWorkoutListItem
                if (item.type == MyTrainingType.WORKOUT.id) {
                    MultiActionCallback(25, activity).invoke(item.idV2)
                } else {
                    activity.startActivity(Intent(activity, ProgramsActivity::class.java).putExtra("programId", item.idV2))
                }
            }
        }
    }
}
