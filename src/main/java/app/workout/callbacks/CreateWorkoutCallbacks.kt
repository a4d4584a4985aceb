/*
 * Turns one callback argument into a screen launch from CreateWorkoutActivity, with the branch
 * fixed by the mode given at construction: 0 opens the exercise picker, 1 opens session saving for
 * a workout ID, 2 opens workout reordering and every other value opens super-serie reordering.
 * Each branch uses its own launcher on the activity, so the result comes back to whichever handler
 * that launcher was registered with. The argument's type must match the mode, because each branch
 * casts it and a mismatch throws.
 */
package app.workout.callbacks

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity

class CreateWorkoutCallbacks(
    private val activity: CreateWorkoutActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The exercise is stored on the activity before launching; a null argument clears
                // the stored item, and the intent then goes out without the
                // REPLACE_EXERCISE_WITH_TYPE extra.
                activity.exerciseItem = p1 as WorkoutExerciseItem?
                Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).let { newIntent ->
                    activity.exerciseItem?.let { exercise ->
                        newIntent.putExtra(
                            "REPLACE_EXERCISE_WITH_TYPE",
                            exercise.typeWorkout
                        )
                    }
                    activity.exerciseLauncher.launch(newIntent)
                }
            }
            1 -> {
                // This is a non-null cast, so a null argument throws here instead of launching
                // without an ID.
                val workoutID = p1 as String
                Intent(activity, SaveWorkoutSessionActivity::class.java).let { newIntent ->
                    newIntent.putExtra("workoutId", workoutID)
                    activity.filterLauncher.launch(newIntent)
                }
            }
            2 -> {
                val workout = p1 as WorkoutDataDto
                Intent(
                    activity,
                    ReorderableWorkoutActivity::class.java
                ).let { newIntent ->
                    newIntent.putExtra("WORKOUT_SCREEN", workout)
                    activity.mediaLauncher.launch(newIntent)
                }
            }
            else -> {
                val superSerie = p1 as WorkoutSuperSerieItem
                Intent(
                    activity,
                    ReorderableSuperSerieActivity::class.java
                ).let { newIntent ->
                    newIntent.putExtra("SUPER_SERIE_ORDERED", superSerie)
                    activity.pickerLauncher.launch(newIntent)
                }
            }
        }
    }
}
