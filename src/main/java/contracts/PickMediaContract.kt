package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity

/**
 * Clones the loads of an exercise (CreateWorkoutActivity's cameraLauncher): the pair's first, the
 * exercise's workout block, goes to CloneLoadExercisesActivity under EXERCISE_SELECTED_KEY; the
 * exercise it answers with (EXERCISE_RESULT, MultiActionCallback kind 20) is the result, none when
 * cancelled.
 */
class PickMediaContract : ActivityResultContract<Pair<*, *>, WorkoutExerciseItem?>() {

    override fun createIntent(context: Context, input: Pair<*, *>): Intent =
        Intent(context, CloneLoadExercisesActivity::class.java).putExtra("EXERCISE_SELECTED_KEY", input.first as Parcelable?)

    override fun parseResult(resultCode: Int, intent: Intent?): WorkoutExerciseItem? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.let { IntentCompat.getParcelableExtra(it, "EXERCISE_RESULT", WorkoutExerciseItem::class.java) }
}
