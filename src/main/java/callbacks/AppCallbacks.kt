package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

/**
 * Screen callbacks picked by mode. Mode 10: the answer of CloneSeriesActivity to
 * DetailExerciseEditableActivity; with RESULT_OK its series list (EXERCISE_LIST_KEY) replaces
 * the exercise's series. Mode 9: pull-to-refresh of WorkoutDetailsFragment loads its series again.
 */
class AppCallbacks(
    private val mode: Int,
    private val owner: Any,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (mode == 9) {
            (owner as WorkoutDetailsFragment).loadSeries()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        if (mode == 10 && result.resultCode == Activity.RESULT_OK) {
            val series = result.data?.let {
                IntentCompat.getParcelableArrayListExtra(it, "EXERCISE_LIST_KEY", WorkoutSeries::class.java)
            } ?: return
            (owner as DetailExerciseEditableActivity).viewModel.updateSeries(series)
        }
    }
}
