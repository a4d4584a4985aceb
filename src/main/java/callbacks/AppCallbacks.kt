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
 * DetailExerciseEditableActivity; with RESULT_OK the series it edited (EXERCISE_SELECTED_KEY)
 * replaces the exercise's series of the same number. Mode 9: pull-to-refresh of WorkoutDetailsFragment loads its series again.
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
            val serie = result.data?.let {
                IntentCompat.getParcelableExtra(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
            } ?: return
            (owner as DetailExerciseEditableActivity).viewModel.updateSerie(serie)
        }
    }
}
