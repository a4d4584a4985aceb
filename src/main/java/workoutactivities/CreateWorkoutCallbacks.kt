package workoutactivities

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.CreateWorkoutActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The results of the screens the create-workout activity opens, by kind: 0 exercises chosen to add
 * (ADD_EXERCISES_KEY; they take the place of the exercise being replaced, if any, in the order chosen), 1 an exercise edited (EXERCISE_SELECTED_KEY), 2 the exercise bank's filter,
 * 3 the photo chosen (its Uri as the result's data; none removes it), 4 a super series reordered
 * (SUPER_SERIE_ORDERED), 5 the exercise whose loads were cloned (CloneLoadExercisesActivity), 6 a photo taken with the camera.
 */
class CreateWorkoutCallbacks<O>(
    private val activity: CreateWorkoutActivity,
    private val kind: Int,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        val viewModel = activity.viewModel
        when (kind) {
            5 -> (result as WorkoutExerciseItem?)?.let { viewModel.replaceItem(it) }
            6 -> (result as Bitmap?)?.let { bitmap ->
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val file = File(activity.cacheDir, "workout-photo.jpg")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    viewModel.setPhoto(Uri.fromFile(file))
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data = activityResult.data
                when (kind) {
                    0 -> data?.let { IntentCompat.getParcelableArrayListExtra(it, "ADD_EXERCISES_KEY", ExerciseBankItem::class.java) }
                        ?.let { chosen ->
                            val replaced = activity.exerciseItem
                            if (replaced != null) viewModel.replaceExercise(replaced, chosen.map { it.id }) else chosen.forEach { viewModel.addBankExercise(it.id) }
                        }
                    1 -> data?.extras?.let { BundleCompat.getParcelable(it, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java) }
                        ?.let { edited ->
                            activity.exerciseItem = edited
                            viewModel.replaceItem(edited)
                        }
                    2 -> viewModel.applyFilter()
                    3 -> viewModel.setPhoto(data?.data)
                    else -> data?.extras?.let { BundleCompat.getParcelable(it, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem::class.java) }
                        ?.let { ordered ->
                            activity.superSerieItem = ordered
                            viewModel.replaceItem(ordered)
                        }
                }
            }
        }
    }
}
