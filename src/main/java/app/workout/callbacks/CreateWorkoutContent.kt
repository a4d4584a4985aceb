/*
 * Acts as a two-argument callback whose mode picks the behaviour. Modes 0 to 2 write the chosen
 * super-serie and/or exercise into CreateWorkoutActivity's exerciseItem and superSerieItem and
 * then start another screen through one of its launchers. Mode 3 and any other mode take a
 * Composer and change flags instead. The outer mode applies the theme around a nested mode-3
 * instance, which builds the navigation host and passes it new instances of this class,
 * CreateWorkoutCallbacks and CreateWorkoutActions.
 */
package app.workout.callbacks

import androidx.navigation.Navigator
import android.content.Intent
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt.toWorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import f2.X_2
import theme.FilterComposables
import workout.navigation.CreateWorkoutRoute

class CreateWorkoutContent(
    private val activity: CreateWorkoutActivity,
    private val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val superSerie = p1 as WorkoutSuperSerieItem
                // A null exercise clears the activity's stored item, so the picker starts without
                // the replace-type extra; the super-serie is stored either way.
                val exercise = p2 as WorkoutExerciseItem?
                activity.superSerieItem = superSerie
                activity.exerciseItem = exercise

                Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).let { newIntent ->
                    activity.exerciseItem?.let { replaced ->
                        newIntent.putExtra(
                            "REPLACE_EXERCISE_WITH_TYPE",
                            replaced.typeWorkout
                        )
                    }
                    activity.exerciseLauncher.launch(newIntent)
                }
            }
            1 -> {
                val exercise = p1 as WorkoutExerciseItem
                val superSerie = p2 as WorkoutSuperSerieItem?

                Intent(activity, DetailExerciseEditableActivity::class.java).let { newIntent ->
                    newIntent.putExtra("IS_CREATE_ACTION_KEY", true)
                    // The opened screen reads these extras back: DetailExerciseContent reads the
                    // create flag, and DetailExerciseArgsProvider reads the origin and the
                    // exercise.
                    newIntent.putExtra(
                        "WORKOUT_ORIGIN_ID_KEY",
                        WorkoutMobileOrigin.CREATED.id
                    )
                    newIntent.putExtra("EXERCISE_SELECTED_KEY", exercise)
                    // This is stored only after the intent is filled but before launch, and a null
                    // super-serie overwrites any earlier one.
                    activity.superSerieItem = superSerie
                    activity.superSerieLauncher.launch(newIntent)
                }
            }
            2 -> {
                // Only the pair's first element is read here, and it must be a WorkoutBlockDetail;
                // the whole pair is what goes to cameraLauncher.
                val cloneWorkout = p1 as Pair<*, *>
                val superSerie = p2 as WorkoutSuperSerieItem?
                val workoutDetail = cloneWorkout.first as WorkoutBlockDetail

                activity.exerciseItem = toWorkoutExerciseItem(workoutDetail)
                activity.superSerieItem = superSerie
                activity.cameraLauncher.launch(cloneWorkout)
            }
            // Mode 3 and every other mode share one entry point, and renderContent splits them
            // again by mode.
            3 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * p2 carries change flags. The group is skipped only when p2 masked with 0xb equals 2 while
     * the composer is skipping, so p2 = 6 (6 and 0xb = 2) can skip but p2 = 3 cannot.
     */
    private fun renderContent(p1: Composer, p2: Int) {
        when (mode) {
            3 -> {
                // Nothing changed since the last composition: skip this group
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // Every handler passed here is a new instance on each composition. The start route
                // is SELECT_PREFER_TRAINING only when the launch intent sets
                // SELECT_PREFER_TRAINING_KEY to true; otherwise, including when the extra is
                // missing, it is CREATE_WORKOUT.
                workout.navigation.CreateWorkoutNavHost(
                    X_2.N0(arrayOf<Navigator<*>>(), p1),
                    when {
                        activity.intent.getBooleanExtra(
                            "SELECT_PREFER_TRAINING_KEY",
                            false
                        ) -> CreateWorkoutRoute.SELECT_PREFER_TRAINING.route
                        else -> CreateWorkoutRoute.CREATE_WORKOUT.route
                    },
                    CreateWorkoutActions(activity, 1),
                    activity.viewModel,
                    CreateWorkoutCallbacks(activity, 0),
                    CreateWorkoutContent(activity, 0),
                    CreateWorkoutContent(activity, 1),
                    CreateWorkoutCallbacks(activity, 1),
                    CreateWorkoutCallbacks(activity, 2),
                    CreateWorkoutCallbacks(activity, 3),
                    CreateWorkoutContent(activity, 2),
                    CreateWorkoutActions(activity, 2),
                    p1, 4104, 0
                )
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // The outer mode only applies the theme, and its content is a nested mode-3
                // instance that builds the navigation host.
                FilterComposables.Theme(
                    d0.d_2.c(
                        1215366272,
                        CreateWorkoutContent(activity, 3),
                        p1
                    ),
                    p1,
                    6
                )
            }
        }
    }
}
