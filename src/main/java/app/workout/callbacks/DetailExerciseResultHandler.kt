/*
 * Handles the two actions raised by the editable exercise screen. Mode 0 opens CloneSeriesActivity
 * for one series through resultLauncher. Any other mode finishes the activity: it returns
 * RESULT_OK with the exercise only when that exercise differs from the one in the launch intent,
 * and RESULT_CANCELED otherwise.
 */
package app.workout.callbacks

import android.app.Activity
import android.content.Intent
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import x5.B_2

class DetailExerciseResultHandler(
    private val activity: DetailExerciseEditableActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val seriesItem = p1 as WorkoutSeries
                Intent(activity, CloneSeriesActivity::class.java).let { newIntent ->
                    newIntent.putExtra("EXERCISE_SELECTED_KEY", seriesItem)
                    // The clone screen also gets every series of the view model's current exercise
                    // and whether that exercise sits inside a super-serie.
                    newIntent.putExtra(
                        "EXERCISE_LIST_KEY",
                        activity.viewModel.exerciseItem.series
                    )
                    newIntent.putExtra(
                        "IS_SUPERSERIE_KEY",
                        activity.viewModel.exerciseItem.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    )
                    activity.resultLauncher.launch(newIntent)
                }
            }
            else -> {
                (p1 as WorkoutExerciseItem?)?.also { exercise ->
                    val exerciseOrigin =
                        activity.intent.extras?.let { extras ->
                            B_2.n0(
                                extras,
                                "EXERCISE_SELECTED_KEY",
                                WorkoutExerciseItem::class.java
                            )
                        }

                    // The comparison uses equals against the launch extra, so an equal exercise
                    // counts as unchanged and cancels. If the launch extra is missing,
                    // exerciseOrigin is null and any exercise is returned.
                    if (exercise != exerciseOrigin) {
                        Intent().let { result ->
                            result.putExtra("EXERCISE_SELECTED_KEY", exercise)
                            activity.setResult(Activity.RESULT_OK, result)
                            activity.finish()
                        }
                    } else {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                } ?: run {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }
    }
}
