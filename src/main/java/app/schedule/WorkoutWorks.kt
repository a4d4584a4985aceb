package app.schedule

import app.result.Result
import app.result.SuccessResult
import app.workout.ui4.ActionsInWorkout
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.EditableWorkoutDto
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.workout2.SuperSerieAction

/*
 * The list edits BaseWorkoutViewModel launches: each computes the new items with the view model's
 * WorkoutItemOps, stores them, refreshes the options sheet and marks the workout as edited.
 */

private fun BaseWorkoutViewModel.publishItems(items: List<WorkoutItem>) {
    workoutItems = items
    updateSheetState()
    screenState.value = ComponentType(isExerciseEdited = true)
}

/**
 * Puts a bank exercise in the workout: in place of exerciseToReplace (inside superSerie when given),
 * else added to superSerie, else appended at the end.
 */
suspend fun replaceWithBankWorkv2(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem?,
    exerciseToReplace: WorkoutExerciseItem?,
    newExercise: ExerciseBankItem,
) {
    val items = viewModel.workoutItems
    val updated = if (superSerie != null && exerciseToReplace != null) {
        viewModel.manager.replaceSuperSerieExercise(superSerie, exerciseToReplace, newExercise, items)
    } else if (superSerie != null) {
        viewModel.manager.addExercisesToSuperSerie(superSerie, listOf(newExercise), items)
    } else if (exerciseToReplace != null) {
        viewModel.manager.replaceExercise(exerciseToReplace, newExercise, items)
    } else {
        viewModel.manager.appendBankExercises(listOf(newExercise), items)
    }
    viewModel.publishItems(updated)
}

/** Gives one exercise of superSerie a new state (and the reason, for a cancellation). */
suspend fun updateExerciseStateWork(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem,
    exerciseToUpdate: WorkoutExerciseItem,
    newState: StateExercise,
    workout: CancellationReasonWorkout?,
) {
    val edited = exerciseToUpdate.copy(state = newState, cancellationReasonExercise = workout)
    viewModel.publishItems(viewModel.manager.editSuperSerieExercise(superSerie, edited, viewModel.workoutItems))
}

/** Adds exercise to the end of superSerie's exercises, or to the end of the workout without one. */
suspend fun assignExerciseWork(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem?,
    exercise: WorkoutExerciseItem,
) {
    val items = viewModel.workoutItems
    val updated = if (superSerie != null) {
        viewModel.manager.replaceSuperSerieExercises(superSerie, ArrayList(superSerie.exercises + exercise), items)
    } else {
        viewModel.manager.appendExercise(exercise, items)
    }
    viewModel.publishItems(updated)
}

/**
 * The items with newExerciseItem in place of itemToReplace: the item itself when it is an exercise,
 * the exercise with the same id when it is a super serie; appended when there is none. Only
 * computed: the caller stores the result.
 */
suspend fun updateItemWork(
    itemToReplace: WorkoutItem?,
    viewModel: BaseWorkoutViewModel,
    newExerciseItem: WorkoutExerciseItem,
): List<WorkoutItem> {
    val items = viewModel.workoutItems
    return when (itemToReplace) {
        is WorkoutExerciseItem -> viewModel.manager.replaceExerciseItem(itemToReplace, newExerciseItem, items)
        is WorkoutSuperSerieItem -> {
            val inSuperSerie = itemToReplace.exercises.firstOrNull { it.idExercise == newExerciseItem.idExercise }
            if (inSuperSerie != null) {
                viewModel.manager.replaceSuperSerieExerciseItem(itemToReplace, inSuperSerie, newExerciseItem, items)
            } else {
                items
            }
        }
        else -> viewModel.manager.appendExercise(newExerciseItem, items)
    }
}

/** Copies exerciseToCopy's loads onto exercise (inside superSerie when given); nothing without one. */
suspend fun cloneLoadsWork(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem?,
    exercise: WorkoutExerciseItem?,
    exerciseToCopy: WorkoutExerciseItem,
) {
    if (exercise == null) return
    val items = viewModel.workoutItems
    val updated = if (superSerie != null) {
        viewModel.manager.cloneSuperSerieLoads(superSerie, exercise, exerciseToCopy, items)
    } else {
        viewModel.manager.cloneSeriesLoads(exercise, exerciseToCopy, items)
    }
    viewModel.publishItems(updated)
}

/** Gives every exercise of superSerie the new state and the cancellation reason. */
suspend fun cancelSuperSerieWork(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem,
    newState: StateExercise,
    workout: CancellationReasonWorkout?,
) {
    viewModel.publishItems(
        viewModel.manager.updateExerciseStates(viewModel.workoutItems, listOf(superSerie), newState, workout)
    )
}

/** Gives the item at index position the new state; an index outside the list changes nothing. */
suspend fun cancelExerciseWork(
    viewModel: BaseWorkoutViewModel,
    newState: StateExercise,
    position: Int,
    workout: CancellationReasonWorkout?,
) {
    val items = viewModel.workoutItems
    val item = items.getOrNull(position) ?: return
    viewModel.publishItems(viewModel.manager.updateExerciseStates(items, listOf(item), newState, workout))
}

/** Takes exerciseToDelete out of superSerie (an emptied super serie goes too). */
suspend fun deleteExerciseWork(
    viewModel: BaseWorkoutViewModel,
    superSerie: WorkoutSuperSerieItem,
    exerciseToDelete: WorkoutExerciseItem,
) {
    viewModel.publishItems(
        viewModel.manager.removeExerciseFromSuperSerie(superSerie, exerciseToDelete, viewModel.workoutItems)
    )
}

/**
 * Applies an action to several items at once: validate (completed), cancel (canceled, with reason),
 * delete, group the exercises into a super serie named id, or add a block named id. Other actions
 * concern one item and change nothing here.
 */
suspend fun dispatchWork(
    reason: CancellationReasonWorkout?,
    action: ActionsInWorkout,
    viewModel: BaseWorkoutViewModel,
    id: String?,
) {
    val items = viewModel.workoutItems
    val selected = action.items as List<WorkoutItem>
    val updated = when (action.action) {
        SuperSerieAction.VALIDATE_MULTIPLE ->
            viewModel.manager.updateExerciseStates(items, selected, StateExercise.COMPLETED, null)
        SuperSerieAction.CANCEL_MULTIPLE ->
            viewModel.manager.updateExerciseStates(items, selected, StateExercise.CANCELED, reason)
        SuperSerieAction.DELETE_MULTIPLE -> viewModel.manager.removeItems(selected, items)
        SuperSerieAction.CREATE_SUPER_SERIES -> viewModel.manager.groupIntoSuperSerie(
            id ?: "",
            selected.filterIsInstance<WorkoutExerciseItem>().toCollection(ArrayList()),
            items
        )
        SuperSerieAction.CREATE_BLOCK -> viewModel.manager.addBlock(id ?: "", items)
        else -> return
    }
    viewModel.publishItems(updated)
}

/**
 * Writes the exercises of listToOverwrite over the workout's items one by one (see
 * BaseWorkoutViewModel.updateExerciseItems; with a terminal, each goes to the item that holds the
 * same exercise, preferring one not yet integrated), then refreshes the options sheet.
 */
suspend fun overwriteWorkoutWork(
    viewModel: BaseWorkoutViewModel,
    listToOverwrite: List<WorkoutItem>,
    isIntegratedToTerminal: Boolean,
) {
    viewModel.updateExerciseItems(listToOverwrite.filterIsInstance<WorkoutExerciseItem>(), isIntegratedToTerminal)
    viewModel.updateSheetState()
}

/** Sends the scanned machine QR through the view model's machines repository. */
suspend fun qrRequestWork(viewModel: BaseWorkoutViewModel, request: QRMachineRequest): Result<Unit> =
    viewModel.machinesRepository.sendQrMachine(request)

/*
 * The server side of the editor: loading and saving the workout through the view model's
 * ExerciseRepository, and bringing in what the gym machines recorded through its MachinesRepository.
 */

/** The server's elements as the editor's items (exercises, super series with their exercises, blocks). */
private fun toWorkoutItems(entities: List<WorkoutBlockDetail>): List<WorkoutItem> =
    WorkoutListWrapperKt.toWorkoutUiData(WorkoutDataDto(details = entities)).details

private fun BaseWorkoutViewModel.showWorkout(workout: EditableWorkoutDto) {
    workoutInfo = ChatAction(
        id = workout.id,
        name = workout.name,
        description = workout.description,
        canEdit = workout.canEdit,
        assignedTrainingPlan = workout.assignedTrainingPlan
    )
    workoutItems = toWorkoutItems(workout.entities)
    updateSheetState()
}

/**
 * Loads the workout (info and items) from the server, showing the loading flag meanwhile; a
 * failed load keeps what the view model had.
 */
suspend fun loadWorkoutWork(viewModel: BaseWorkoutViewModel) {
    viewModel.screenState.value = ComponentType(showLoading = true)
    val result = withContext(Dispatchers.IO) {
        viewModel.workoutRepository.getEditableWorkout(viewModel.workoutId)
    }
    if (result is SuccessResult<EditableWorkoutDto>) {
        viewModel.showWorkout(result.data)
    }
    viewModel.resetScreenState()
}

/**
 * Brings in the exercises the machines recorded for this workout: each is written over the item
 * that holds the same exercise, as from a terminal (see overwriteWorkoutWork).
 */
suspend fun syncWork(viewModel: BaseWorkoutViewModel) {
    viewModel.screenState.value = ComponentType(showLoading = true)
    val result = withContext(Dispatchers.IO) {
        viewModel.machinesRepository.fetchWorkoutBlocks(viewModel.workoutId)
    }
    if (result is SuccessResult<List<WorkoutBlockDetail>>) {
        overwriteWorkoutWork(viewModel, toWorkoutItems(result.data), isIntegratedToTerminal = true)
    } else {
        viewModel.resetScreenState()
    }
}

/**
 * Starts swapping an exercise of superSerie for another one: hands the exercise's id to callback
 * (the screen picks the new exercise, which comes back through replaceExerciseWithBankItem).
 * Nothing happens when the exercise is not in the super serie.
 */
suspend fun swapExerciseWork(
    callback: ((String) -> Unit)?,
    exercise: WorkoutExerciseItem,
    superSerie: WorkoutSuperSerieItem,
) {
    val inSuperSerie = superSerie.exercises.firstOrNull { it.order == exercise.order } ?: return
    callback?.invoke(inSuperSerie.id.orEmpty())
}

/** Drops the unsaved edits: the workout is loaded again from the server. */
suspend fun discardWork(viewModel: BaseWorkoutViewModel) {
    loadWorkoutWork(viewModel)
}

/**
 * Ungroups the super serie at newOrder: its exercises become plain exercises at the end. A null
 * order (nothing chosen) changes nothing.
 */
suspend fun orderWork(viewModel: BaseWorkoutViewModel, newOrder: Int?) {
    if (newOrder == null) return
    viewModel.publishItems(viewModel.manager.ungroupSuperSerie(newOrder, viewModel.workoutItems))
}

/** Takes the element at newOrder (an exercise or a whole super serie) out of the workout and renumbers. */
suspend fun moveExerciseWork(viewModel: BaseWorkoutViewModel, newOrder: Int?) {
    if (newOrder == null) return
    viewModel.publishItems(viewModel.manager.removeItemsAtOrder(newOrder, viewModel.workoutItems))
}

/**
 * Saves the workout as it is now (buildWorkoutDataDto) for origin, then shows it as the server
 * stored it; a failed save keeps the edits.
 */
suspend fun saveWorkoutWork(viewModel: BaseWorkoutViewModel, origin: WorkoutMobileOrigin) {
    viewModel.screenState.value = ComponentType(showLoading = true)
    val workout = viewModel.buildWorkoutDataDto()
    val result = withContext(Dispatchers.IO) {
        viewModel.workoutRepository.saveWorkout(workout, origin)
    }
    if (result is SuccessResult<EditableWorkoutDto>) {
        viewModel.showWorkout(result.data)
    }
    viewModel.resetScreenState()
}

/** Finishes the workout: every pending exercise becomes completed, then callback runs. */
suspend fun submitWork(viewModel: BaseWorkoutViewModel, callback: (() -> Unit)?) {
    viewModel.publishItems(viewModel.manager.completePendingExercises(viewModel.workoutItems))
    callback?.invoke()
}
