/*
 * Hosts the create-workout screen in Compose and routes each planner action to the view model or
 * to another activity. Seven result launchers are registered at construction with
 * CreateWorkoutCallbacks indexes 0 to 6; filterLauncher and mediaLauncher are started from here.
 * Every handled action runs in lifecycleScope on Dispatchers.IO, and steps inside one branch run
 * in order. Moving an exercise is done as a silent delete followed by an add to the target
 * superserie. Actions not listed fall into an empty else branch and are ignored.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import contracts.PickMediaContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import workoutactivities.CreateWorkoutCallbacks
import workoutactivities.CreateWorkoutParameters
import workoutviewmodels.CreateWorkoutViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class CreateWorkoutActivity : BaseActivity() {

    /**
     * Public nullable fields that start as null.
     */
    var exerciseItem: WorkoutExerciseItem? = null
    var superSerieItem: WorkoutSuperSerieItem? = null

    val viewModel: CreateWorkoutViewModel by viewModel(
        parameters = CreateWorkoutParameters(this, 0)
    )

    /**
     * Each launcher pairs a contract with CreateWorkoutCallbacks at its own index, so results are
     * told apart by that index rather than by a request code.
     */
    val exerciseLauncher =
        registerForActivityResult(StartActivityForResult(), CreateWorkoutCallbacks(this, 0))

    val superSerieLauncher =
        registerForActivityResult(StartActivityForResult(), CreateWorkoutCallbacks(this, 1))

    val filterLauncher =
        registerForActivityResult(StartActivityForResult(), CreateWorkoutCallbacks(this, 2))
    val mediaLauncher =
        registerForActivityResult(StartActivityForResult(), CreateWorkoutCallbacks(this, 3))

    val pickerLauncher =
        registerForActivityResult(StartActivityForResult(), CreateWorkoutCallbacks(this, 4))

    /**
     * Despite its name, this launcher uses PickMediaContract, while pickerLauncher above uses
     * StartActivityForResult.
     */
    val cameraLauncher =
        registerForActivityResult(PickMediaContract(), CreateWorkoutCallbacks(this, 5))
    /**
     * TakePicturePreview returns a Bitmap preview, or null when the capture is cancelled.
     */
    private val resultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview(), CreateWorkoutCallbacks(this, 6))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            // The window size class is computed from the configuration's dp size, falling back to
            // 0.dp when resources or configuration are null.
            CreateWorkoutScreen(
                window = WindowSizeClass.calculateFromSize(
                    size = DpSize(
                        width = resources?.configuration?.screenWidthDp?.dp ?: 0.dp,
                        height = resources?.configuration?.screenHeightDp?.dp ?: 0.dp,
                    )
                ),
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                actionsScreen = {
                    when (it) {
                        //FILTERS


                        is PlannerActions.ClickFilterExercise -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // filterToConfig completes its step before the filter dialog is
                                // launched, since both run in order in this coroutine.
                                viewModel.filterToConfig()
                                filterLauncher.launch(
                                    ExerciseFilterDialogActivity.newIntent(
                                        this@CreateWorkoutActivity,
                                    )
                                )
                            }
                        }

                        is PlannerActions.ClickAddMedia -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // The media selector is opened with the action's current media
                                // model.
                                mediaLauncher.launch(
                                    MediaInputSelectorActivity.newIntent(
                                        this@CreateWorkoutActivity,
                                        it.modelMedia,
                                    )
                                )
                            }
                        }


                        is PlannerActions.ClickOnNote -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // The note dialog gets the model's description, or an empty string
                                // when the model or its description is null.
                                NoteDescriptionDialogActivity.newIntent(
                                    this@CreateWorkoutActivity,
                                    it.model?.description ?: "",
                                ).also { intent ->
                                    startActivity(intent)
                                }
                            }
                        }

                        is PlannerActions.ClickShowIntensity -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Passes the model's isShowIntens flag on to the view model.
                                viewModel.intensityInfo(
                                    it.model.isShowIntens
                                )
                            }
                        }

                        //EXERCISE


                        is PlannerActions.ClickShowExercise -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.workoutExerciseToShow(
                                    it.model
                                )
                            }
                        }


                        is PlannerActions.ClickExercise -> {
                            // ClickExercise deletes the exercise, using the default snack bar
                            // setting.
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteExercise(it.model)
                            }
                        }

                        is PlannerActions.ClickMoveExercise -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Moving to a new superserie takes two steps. The exercise is
                                // first deleted without a snack bar, then createSuperSerie is
                                // called with the action's id. Both run in the same coroutine, so
                                // the delete comes first.
                                viewModel.deleteExercise(
                                    it.exercise,
                                    showSnackBar = false
                                )
                                viewModel.createSuperSerie(it.id)
                            }
                        }


                        is PlannerActions.ClickRemoveExercise -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Removal here is by exercise id, whereas deleteExercise takes the
                                // whole item.
                                viewModel.removeExercise(it.idExercise)
                            }
                        }

                        is PlannerActions.ClickRemoveExerciseOnWorkout -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Removal from a workout needs the item, the workout id and its
                                // order id.
                                viewModel.removeExerciseOnWorkout(
                                    it.model,
                                    it.idWorkout,
                                    it.idOrder,
                                )
                            }
                        }

                        is PlannerActions.ClickMoveExerciseSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Moving into an existing superserie also deletes silently first,
                                // then adds through addExerciseFromSuperSerie with the action's
                                // id.
                                viewModel.deleteExercise(
                                    exercise = it.exercise,
                                    showSnackBar = false
                                )
                                viewModel.addExerciseFromSuperSerie(it.id)
                            }
                        }

                        //SUPERSERIE


                        is PlannerActions.ClickShowSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.workoutSuperSerieToShow(it.model)
                            }
                        }

                        is PlannerActions.ClickAddExerciseSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.addExerciseFromSuperSerie(it.id)
                            }
                        }

                        is PlannerActions.ClickDeleteSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.deleteSuperSerie(it.model)
                            }
                        }

                        is PlannerActions.ClickDeleteExerciseSuperSerie -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Removes the item from the superserie given by idSuperSerie.
                                viewModel.removeExerciseInSuperSerie(
                                    idSuperSerie = it.idSuperSerie,
                                    workoutExerciseItem = it.model
                                )
                            }
                        }

                        else -> {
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
