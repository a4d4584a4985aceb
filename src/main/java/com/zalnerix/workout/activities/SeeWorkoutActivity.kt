package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.collectAsState
import app.workout.callbacks.SeeWorkoutResultCallback
import app.workout.ui5.WorkoutScreenUtils
import base.BaseActivity
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import contracts.PickMediaContract
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import seeworkout.SeeWorkoutViewModel

/**
 * Shows one workout: the workoutId extra, and destination (a WorkoutDestination id) telling where it was opened from
 * (a program's workout can't be assigned or synced from here), isEditAvailable whether it may be edited. It draws the
 * first commit's WorkoutScreenUtils.SeeWorkoutScreen over SeeWorkoutViewModel; the screens its actions open answer
 * through the launchers below (SeeWorkoutResultCallback).
 */
class SeeWorkoutActivity : BaseActivity() {

    /** The exercise and super serie a launcher was started for (SeeWorkoutResultCallback clears them). */
    @JvmField var exerciseItem: WorkoutExerciseItem? = null
    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null

    /** The workout's editor: the results of the screens this one starts go to it. */
    val viewModel: SeeWorkoutViewModel by viewModel { parametersOf(intent.getStringExtra("workoutId").orEmpty(), WorkoutMobileOrigin.ASSIGNED) }

    /** Bank exercises to add, an exercise chosen, the workout edited, a super serie reordered; loads to clone. */
    val exercisesLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 0)::c)
    val exerciseLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 1)::c)
    val workoutLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 2)::c)
    val superSerieLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 3)::c)
    val cloneLauncher = registerForActivityResult(PickMediaContract(), SeeWorkoutResultCallback(this, 4)::c)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromProgram = intent.getIntExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id) ==
            WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id
        // The screen takes its AssignWorkoutViewModel from the Koin of the composition.
        setContent { KoinAndroidContext {
            val state = viewModel.workoutStateFlow.collectAsState()
            WorkoutScreenUtils.SeeWorkoutScreen(
                viewModel,
                { changed ->
                    if (changed) setResult(Activity.RESULT_OK)
                    finish()
                },
                intent.getBooleanExtra("isEditAvailable", true),
                state.value.owner?.isMember == true,
                fromProgram,
                { position -> addOrReplace(null, item(position) as? WorkoutExerciseItem) },
                { position, index ->
                    val superSerie = item(position) as? WorkoutSuperSerieItem
                    addOrReplace(superSerie, superSerie?.exercises?.getOrNull(index))
                },
                { position, index, editable -> showExercise(position, index, editable) },
                { id -> startActivity(Intent(this, SaveWorkoutSessionActivity::class.java).putExtra("workoutId", id.toString())) },
                { _ -> workoutLauncher.launch(Intent(this, ReorderableWorkoutActivity::class.java).putExtra("WORKOUT_SCREEN", workoutData())) },
                { position ->
                    (item(position) as? WorkoutSuperSerieItem)?.let {
                        superSerieItem = it
                        superSerieLauncher.launch(Intent(this, ReorderableSuperSerieActivity::class.java).putExtra("SUPER_SERIE_ORDERED", it))
                    }
                },
                { position, _ ->
                    (item(position) as? WorkoutExerciseItem)?.let {
                        exerciseItem = it
                        superSerieItem = null
                        cloneLauncher.launch(Pair(it.toWorkoutBlockDetail(), null))
                    }
                },
                {},
                { id ->
                    startActivity(Intent(this, SeeWorkoutActivity::class.java).putExtra("workoutId", id.toString())
                        .putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id))
                    finish()
                }
            )
        } }
    }

    /** The workout as the reorder screen takes it. */
    private fun workoutData() = viewModel.workoutInfo.let { info ->
        WorkoutDataDto(name = info.name, description = info.description, details = viewModel.workoutItems.map { it.toWorkoutBlockDetail() })
    }

    private fun item(position: Int) = viewModel.workoutStateFlow.value.items.getOrNull(position)

    /** The bank opens to add exercises (to superSerie when given) or to replace exercise. */
    private fun addOrReplace(superSerie: WorkoutSuperSerieItem?, exercise: WorkoutExerciseItem?) {
        superSerieItem = superSerie
        exerciseItem = exercise
        val open = Intent(this, AddOrReplaceWorkoutExercisesActivity::class.java)
        exercise?.let { open.putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
        exercisesLauncher.launch(open)
    }

    /** An exercise of the workout (index inside the super serie at position, or -1) opens in its details. */
    private fun showExercise(position: Int, index: Int, editable: Boolean) {
        val item = item(position)
        val exercise = if (item is WorkoutSuperSerieItem) item.exercises.getOrNull(index) else item as? WorkoutExerciseItem
        exercise ?: return
        superSerieItem = item as? WorkoutSuperSerieItem
        exerciseItem = exercise
        exerciseLauncher.launch(Intent(this, DetailExerciseEditableActivity::class.java)
            .putExtra("EXERCISE_SELECTED_KEY", exercise)
            .putExtra("IS_EDIT_AVAILABLE", editable)
            .putExtra("WORKOUT_ORIGIN_ID_KEY", viewModel.origin.id))
    }
}
