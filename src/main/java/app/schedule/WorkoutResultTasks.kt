package app.schedule

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The work a workout screen's launchers hand back to its view model (SeeWorkoutResultCallback):
 * each runs in the view model's scope; the trailing continuation of their callers is unused.
 */

private fun BaseWorkoutViewModel.show(items: List<WorkoutItem>) {
    setWorkoutItems(items)
    screenState.value = ComponentType(isExerciseEdited = true)
}

/** The bank exercises chosen, added at the end of the workout. */
class AddBankExercisesTask(
    private val viewModel: BaseWorkoutViewModel,
    private val exercises: List<ExerciseBankItem>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.show(viewModel.manager.appendBankExercises(exercises, viewModel.workoutItems))
}

/** The bank exercises chosen, added to superSerie. */
class AddBankExercisesToSuperSerieTask(
    private val viewModel: BaseWorkoutViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val exercises: List<ExerciseBankItem>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.show(viewModel.manager.addExercisesToSuperSerie(superSerie, exercises, viewModel.workoutItems))
}

/** exercise replaced by the bank exercise chosen. */
class ReplaceExerciseTask(
    private val viewModel: BaseWorkoutViewModel,
    private val exercise: WorkoutExerciseItem,
    private val newExercise: ExerciseBankItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = replaceWithBankWorkv2(viewModel, null, exercise, newExercise)
}

/** The exercise chosen, added to the workout. */
class AddSelectedExerciseTask(
    private val viewModel: BaseWorkoutViewModel,
    private val exercise: WorkoutExerciseItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = assignExerciseWork(viewModel, null, exercise)
}

/** The exercise chosen, added to superSerie. */
class AddSelectedExerciseToSuperSerieTask(
    private val viewModel: BaseWorkoutViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val exercise: WorkoutExerciseItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = assignExerciseWork(viewModel, superSerie, exercise)
}

/** The workout as its edit screen gave it back: its name, description and elements. */
class UpdateWorkoutDataTask(
    private val viewModel: BaseWorkoutViewModel,
    private val workout: WorkoutDataDto,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.workoutInfo = viewModel.workoutInfo.copy(name = workout.name, description = workout.description)
        viewModel.show(WorkoutListWrapperKt.toWorkoutUiData(workout).details)
    }
}

/** superSerie as the reorder screen gave it back, in place of the super serie of its order. */
class UpdateSuperSerieOrderTask(
    private val viewModel: BaseWorkoutViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.show(viewModel.workoutItems.map {
        if (it is WorkoutSuperSerieItem && it.order == superSerie.order) superSerie else it
    })
}

/** exercise takes the loads of exerciseToCopy. */
class CloneExerciseLoadsTask(
    private val viewModel: BaseWorkoutViewModel,
    private val exercise: WorkoutExerciseItem,
    private val exerciseToCopy: WorkoutExerciseItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cloneLoadsWork(viewModel, null, exercise, exerciseToCopy)
}

/** A scanned machine QR (its request as JSON) sent to the machine; unreadable text is a machine error. */
class HandleTextResultTask(
    private val viewModel: BaseWorkoutViewModel,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.sendQrRequest(runCatching { Gson().fromJson(text, QRMachineRequest::class.java) }.getOrNull())
}
