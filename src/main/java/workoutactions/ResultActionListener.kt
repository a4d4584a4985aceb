package workoutactions

import app.workout.ui3.ProgramActionCallback
import com.zalnerix.workout.activities.ProgramsActivity

/**
 * The programs screen's actions (written from the shared content lambda's kind 13), as ProgramsActivity
 * hands them to ProgramRoute: 1 retry after an error, 2 refresh (ProgramActionCallback 2 and 1).
 */
class ResultActionListener(private val activity: ProgramsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> ProgramActionCallback(activity.viewModel, 2).invoke()
            2 -> ProgramActionCallback(activity.viewModel, 1).invoke()
        }
    }
}
