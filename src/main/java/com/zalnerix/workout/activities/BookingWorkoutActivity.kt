/*
 * Hosts the booking-workout screen in Compose and turns its actions into view model calls. Six
 * result launchers are registered at construction, each paired with a BookingWorkoutCallbacks at a
 * distinct index 0 to 5; of these, only filterLauncher is started from this class. onCreate sizes
 * the screen from the current configuration. Each action handled in the when block runs in
 * lifecycleScope on Dispatchers.IO. Deleting, moving and filtering go through the view model,
 * while notes open a separate activity.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import base.BaseActivity
import booking.BookingWorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import contracts.PickMediaContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout.callbacks.BookingWorkoutArgs as BookingWorkoutActivityArgs
import workoutactivities.BookingWorkoutCallbacks
import workoutactivities.BookingWorkoutParameters
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class BookingWorkoutActivity : BaseActivity() {

    @JvmField var exerciseItem: WorkoutExerciseItem? = null
    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null

    private val args: BookingWorkoutActivityArgs by navArgs()

    /**
     * The view model is created through Koin with parameters supplied by
     * BookingWorkoutParameters(this, 0).
     */
    val viewModel: BookingWorkoutViewModel by viewModel(
        parameters = BookingWorkoutParameters(this, 0)
    )


    /**
     * Launchers must be registered before the activity reaches STARTED, which is why they are
     * fields initialised at construction rather than created in a click handler.
     */
    private val exerciseLauncher =
        registerForActivityResult(StartActivityForResult(), BookingWorkoutCallbacks(this, 0))


    private val superSerieLauncher =
        registerForActivityResult(StartActivityForResult(), BookingWorkoutCallbacks(this, 1))

    private val filterLauncher =
        registerForActivityResult(StartActivityForResult(), BookingWorkoutCallbacks(this, 2))

    private val mediaLauncher =
        registerForActivityResult(StartActivityForResult(), BookingWorkoutCallbacks(this, 3))
    /**
     * Unlike the other launchers, this one uses PickMediaContract instead of
     * StartActivityForResult.
     */
    private val pickerLauncher =
        registerForActivityResult(PickMediaContract(), BookingWorkoutCallbacks(this, 4))


    private val resultLauncher =
        registerForActivityResult(f.a_2(5), BookingWorkoutCallbacks(this, 5))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The window size class is computed from the configuration's dp size, falling back to
            // 0.dp when resources or configuration are null. For example, a 411 by 891 dp screen
            // gives a compact width class and a medium height class.
            BookingWorkoutScreen(
                size = WindowSizeClass.calculateFromSize(
                    size = DpSize(
                        width = this.resources?.configuration?.screenWidthDp?.dp ?: 0.dp,
                        height = this.resources?.configuration?.screenHeightDp?.dp ?: 0.dp,
                    )
                ),
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                actionsScreen = { action ->

                    when (action) {
                        is ExerciseActions.ClickRemoveExercise -> {
                            // Deletes with the view model's default snack bar behaviour.
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteExercise(action.workoutExerciseItem)
                            }
                        }

                        is ExerciseActions.ClickFilterExercise -> {
                            // filterToConfig runs before the filter dialog is launched because
                            // both steps run in order in the same coroutine.
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.filterToConfig()
                                filterLauncher.launch(
                                    ExerciseFilterDialogActivity.newIntent(
                                        context = this@BookingWorkoutActivity
                                    )
                                )
                            }
                        }

                        is PlannerActions.ClickDeleteSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteSuperSerie(action.model)
                            }
                        }

                        is PlannerActions.ClickExercise -> {
                            // This planner action also deletes the given exercise, the same call
                            // used by ClickRemoveExercise.
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteExercise(action.model)
                            }
                        }

                        is PlannerActions.ClickMoveExercise -> {
                            // The move actions here only remove the exercise from its current
                            // place, with showSnackBar false so no message appears. Nothing is
                            // added back afterwards in this activity.
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteExercise(
                                    workoutExerciseItem = action.exercise,
                                    showSnackBar = false
                                )
                            }
                        }

                        is PlannerActions.ClickMoveExerciseSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteExercise(
                                    workoutExerciseItem = action.exercise,
                                    showSnackBar = false
                                )
                            }
                        }

                        is PlannerActions.ClickOnNote -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // The note dialog gets the model's description. If either the
                                // model or its description is null, it gets an empty string.
                                NoteDescriptionDialogActivity.newIntent(
                                    context = this@BookingWorkoutActivity,
                                    description = if (action.model != null) {
                                        action.model.description ?: ""
                                    } else {
                                        ""
                                    }
                                ).also { intent ->
                                    this@BookingWorkoutActivity.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
