/*
 * Abstract view model that holds the current workout's items and header data and exposes two
 * observable flows: sheetState, a snapshot of items, info and edit permissions, and screenState, a
 * set of one-shot flags such as loading, edit and request results. Most public methods launch a
 * coroutine on viewModelScope and pass the view model itself to a top-level work function, which
 * reads and replaces workoutItems and workoutInfo. Some of these methods first switch to
 * Dispatchers.IO. Within this class sheetState is written only by updateSheetState, which
 * setWorkoutItems calls, so assigning workoutItems directly leaves the sheet stale. Subclasses
 * supply the lifecycle hooks and may override loading, reset and reordering.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.result.SuccessResult
import app.workout.items.WorkoutItemOps
import app.workout.ui4.ActionsInWorkout
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.EditableWorkoutDto as WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ExerciseRepository
import ui.workout2.ElementsAction
import ui.workout2.ExerciseAction
import ui.workout2.ExerciseInSuperSerie
import ui.workout2.ExerciseSuperSerieAction
import ui.workout2.ItemsList
import ui.workout2.SuperSerie
import ui.workout2.SuperSerieAction
import ui.workout2.SuperSerieItemAction
import ui.workout2.WorkoutListItem
import ui.workout2.WorkoutPosition

abstract class BaseWorkoutViewModel(
    val workoutId: String,
    val defaultCanEdit: Boolean,
    val settingsRepository: SettingsRepository,
    val workoutRepository: ExerciseRepository,
    val manager: WorkoutItemOps,
    val machinesRepository: MachinesRepository
) : ViewModel() {
    /**
     * Read once at construction from settingsRepository. canEditTrainingPlan asks it for member
     * permissions.
     */
    val customAppRepository = settingsRepository.customAppRepository

    /**
     * Current ordered list of exercises and super series. It is replaced as a whole list rather
     * than edited in place. A plain assignment does not refresh sheetState; setWorkoutItems does.
     */
    var workoutItems: List<WorkoutItem> = emptyList()
    /**
     * Header data for the workout (id, name, description, canEdit, assignedTrainingPlan). It
     * starts as a default ChatAction() until loading work fills it.
     */
    var workoutInfo = ChatAction()
    val sheetState = MutableStateFlow(ActionsWorkout())
    /**
     * Every write replaces the whole ComponentType, so a new write clears any flag set by an
     * earlier one. For example, isExerciseEdited = true is gone once resetScreenState writes
     * showLoading = false.
     */
    val screenState = MutableStateFlow(ComponentType())

    /**
     * When a training plan is assigned, the member permission decides, and a null permission
     * object allows editing. Without an assigned plan, the constructor's defaultCanEdit is used.
     * For example, a plan is assigned and memberPermission() returns null, so the result is true.
     */
    fun canEditTrainingPlan(): Boolean {
        return if (workoutInfo.assignedTrainingPlan != null) {
            customAppRepository.memberPermission()?.canEditAssignedTrainingPlan ?: true
        } else {
            defaultCanEdit
        }
    }

    /**
     * Builds a fresh snapshot from the current fields. The workout's own canEdit flag
     * (originalCanEdit) and the computed plan permission are both kept, so the sheet can tell them
     * apart.
     */
    fun updateSheetState() {
        val actions = ActionsWorkout(
            workoutInfo = workoutInfo,
            workoutItems = workoutItems,
            originalCanEdit = workoutInfo.canEdit,
            canEditAssignedTrainingPlan = canEditTrainingPlan()
        )
        sheetState.value = actions
    }

    /**
     * Open so subclasses can reset differently. This version replaces every flag with a state
     * whose only explicit value is showLoading = false.
     */
    open fun resetScreenState() {
        screenState.value = ComponentType(showLoading = false)
    }

    fun overwriteWorkoutItems(
        listToOverwrite: List<WorkoutItem>,
        isIntegratedToTerminal: Boolean
    ) {
        viewModelScope.launch {
            // The whole overwrite, not just one call inside it, runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                overwriteWorkoutWork(
                    viewModel = this@BaseWorkoutViewModel,
                    listToOverwrite = listToOverwrite,
                    isIntegratedToTerminal = isIntegratedToTerminal
                )
            }
        }
    }

    /**
     * id and reason default to null. cancelWorkoutAction calls this with CANCEL_MULTIPLE and a
     * reason, and handleAction calls it with DELETE_MULTIPLE and no reason. Arguments reach
     * dispatchWork positionally, in the order reason, action, view model, id.
     */
    fun dispatchMultipleAction(
        action: ActionsInWorkout,
        id: String? = null,
        reason: CancellationReasonWorkout? = null
    ) {
        viewModelScope.launch {
            dispatchWork(
                reason,
                action,
                this@BaseWorkoutViewModel,
                id
            )
        }
    }

    /**
     * A null exercise or superSerie is passed through unchanged to the replace work.
     */
    fun replaceExerciseWithBankItem(
        exercise: WorkoutExerciseItem?,
        newExercise: ExerciseBankItem,
        superSerie: WorkoutSuperSerieItem?
    ) {
        viewModelScope.launch {
            replaceWithBankWorkv2(
                viewModel = this@BaseWorkoutViewModel,
                superSerie = superSerie,
                exerciseToReplace = exercise,
                newExercise = newExercise
            )
        }
    }

    fun updateExerciseState(
        superSerie: WorkoutSuperSerieItem,
        exerciseToUpdate: WorkoutExerciseItem,
        newState: StateExercise,
        workout: CancellationReasonWorkout?
    ) {
        viewModelScope.launch {
            updateExerciseStateWork(
                viewModel = this@BaseWorkoutViewModel,
                superSerie = superSerie,
                exerciseToUpdate = exerciseToUpdate,
                newState = newState,
                workout = workout
            )
        }
    }

    fun assignExerciseToSuperSerie(
        exercise: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem?
    ) {
        viewModelScope.launch {
            assignExerciseWork(
                viewModel = this@BaseWorkoutViewModel,
                superSerie = superSerie,
                exercise = exercise
            )
        }
    }

    /**
     * The header is read once into a local variable, while the items are read from the field. Each
     * item is converted with toWorkoutBlockDetail in list order, so an empty workoutItems gives
     * empty entities.
     */
    fun buildWorkoutDataDto(): WorkoutDataDto {
        val workout = workoutInfo

        return WorkoutDataDto(
            id = workout.id,
            name = workout.name,
            description = workout.description,
            canEdit = workout.canEdit,
            entities = workoutItems.map { it.toWorkoutBlockDetail() }
        )
    }

    open fun loadWorkout() {
        viewModelScope.launch {
            loadWorkoutWork(
                viewModel = this@BaseWorkoutViewModel
            )
        }
    }

    /**
     * Exercises are applied one by one, in order. Each update runs on IO and its result becomes
     * workoutItems before the next exercise is looked up, so later lookups see earlier
     * replacements.
     */
    suspend fun updateExerciseItems(
        exercisesItem: List<WorkoutExerciseItem>,
        isIntegratedToTerminal: Boolean
    ) {
        var auxItemFound: WorkoutItem? = null
        exercisesItem.forEach { exerciseItem ->
            auxItemFound = null
            if (isIntegratedToTerminal) {
                // Matches top-level exercises by idExercise, and super series that contain that
                // exercise. For example, with [super series S holding X as N0T_INTEGRATION,
                // exercise X integrated], S is chosen even though both match. With no match at
                // all, the item to replace stays null.
                val listItemContainsExercise = workoutItems.filter {
                    (it is WorkoutExerciseItem && it.idExercise == exerciseItem.idExercise) ||
                            (it is WorkoutSuperSerieItem && it.exercises.any { it.idExercise == exerciseItem.idExercise })
                }
                // Prefer the item where the exercise is not integrated, otherwise take the first match
                auxItemFound =
                    listItemContainsExercise.find {
                        (it is WorkoutExerciseItem && it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) ||
                                (it is WorkoutSuperSerieItem && it.exercises.any { it.idExercise == exerciseItem.idExercise && it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION })
                    } ?: listItemContainsExercise.firstOrNull()
            }

            val result = withContext(Dispatchers.IO) {
                updateItemWork(
                    itemToReplace = auxItemFound,
                    viewModel = this@BaseWorkoutViewModel,
                    newExerciseItem = exerciseItem
                )
            }
            // Must stay inside the loop; the next iteration filters this updated list.
            workoutItems = result
        }
        // Set even when exercisesItem is empty. This write clears all other flags and does not
        // refresh sheetState.
        screenState.value = ComponentType(isExerciseEdited = true)
    }

    fun syncWorkout() {
        viewModelScope.launch {
            syncWork(viewModel = this@BaseWorkoutViewModel)
        }
    }

    fun cloneExerciseLoads(
        superSerie: WorkoutSuperSerieItem?,
        exerciseToReceiveLoads: WorkoutExerciseItem?,
        exerciseToCloneLoads: WorkoutExerciseItem
    ) {
        viewModelScope.launch {
            cloneLoadsWork(
                viewModel = this@BaseWorkoutViewModel,
                superSerie = superSerie,
                exercise = exerciseToReceiveLoads,
                exerciseToCopy = exerciseToCloneLoads
            )
        }
    }

    fun cancelWorkoutAction(
        action: WorkoutListItem?,
        reasonCancellation: CancellationReasonWorkout
    ) {
        // Routes by subtype, and every branch cancels with StateExercise.CANCELED and the given
        // reason. A null action, or a subtype not listed here, does nothing. ItemsList goes
        // through the batch path, and ExerciseInSuperSerie reuses updateExerciseState.
        when (action) {
            is ItemsList -> {
                dispatchMultipleAction(
                    action = ActionsInWorkout(
                        SuperSerieAction.CANCEL_MULTIPLE,
                        action.items
                    ),
                    reason = reasonCancellation
                )
            }

            is SuperSerie -> {
                viewModelScope.launch {
                    cancelSuperSerieWork(
                        viewModel = this@BaseWorkoutViewModel,
                        superSerie = action.superSerie,
                        newState = StateExercise.CANCELED,
                        workout = reasonCancellation
                    )
                }
            }

            is WorkoutPosition -> {
                viewModelScope.launch {
                    cancelExerciseWork(
                        viewModel = this@BaseWorkoutViewModel,
                        newState = StateExercise.CANCELED,
                        position = action.position,
                        workout = reasonCancellation
                    )
                }
            }

            is ExerciseInSuperSerie -> updateExerciseState(
                action.superSerie,
                action.exercise,
                StateExercise.CANCELED,
                reasonCancellation
            )
        }
    }

    /**
     * Returns true when any top-level exercise, or any exercise inside a super series, has a
     * platform other than N0T_INTEGRATION. For example, [A not integrated, super series holding B
     * with another platform] gives true. An empty list gives false.
     */
    fun hasNonIntegratedExercises(items: List<WorkoutItem>): Boolean {
        return items.any {
            (it is WorkoutExerciseItem && it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION) ||
                    (it is WorkoutSuperSerieItem && it.exercises.any { it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION })
        }
    }

    /**
     * Unlike the other actions, this does not pass the view model to its work function. The
     * callback may be null.
     */
    fun swapExercise(
        exerciseSelected: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem,
        callback: ((String) -> Unit)?
    ) {
        viewModelScope.launch {
            swapExerciseWork(
                callback,
                exerciseSelected,
                superSerie
            )
        }
    }

    /**
     * True as soon as one exercise in the super series has a platform other than N0T_INTEGRATION.
     * A super series with no exercises gives false.
     */
    fun isFullyIntegrated(superSerie: WorkoutSuperSerieItem): Boolean {
        return superSerie.exercises.any {
            it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
        }
    }

    fun deleteExercise(
        exerciseToDelete: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem
    ) {
        viewModelScope.launch {
            deleteExerciseWork(
                viewModel = this@BaseWorkoutViewModel,
                superSerie = superSerie,
                exerciseToDelete = exerciseToDelete
            )
        }
    }

    fun discardChanges() {
        viewModelScope.launch {
            discardWork(
                viewModel = this@BaseWorkoutViewModel
            )
        }
    }

    /**
     * Subclass hooks. WorkoutLoadCoroutine calls runSuspendWork right after it stores freshly
     * loaded items.
     */
    abstract fun initialize()
    abstract fun reloadData()
    abstract fun releaseResources()
    abstract suspend fun runSuspendWork()
    abstract fun prepareScreen()
    /**
     * Open for subclasses, unlike moveExerciseToOrder. Both pass a possibly null order straight
     * through to their work function.
     */
    open fun onOrderChanged(newOrder: Int?) {
        viewModelScope.launch {
            orderWork(
                viewModel = this@BaseWorkoutViewModel,
                newOrder = newOrder
            )
        }
    }

    fun moveExerciseToOrder(newOrder: Int?) {
        viewModelScope.launch {
            moveExerciseWork(
                this@BaseWorkoutViewModel,
                newOrder
            )
        }
    }

    /** The items with a new block named [name] at the end (LoadItemsWork). */
    fun loadCachedItemsBlocking(name: String): List<WorkoutItem> = manager.addBlock(name, workoutItems)

    /** The items with the block at [order] renamed to [name] (LoadItemsWithLimitWork). */
    fun loadCachedItemsBlocking(name: String, order: Int): List<WorkoutItem> =
        manager.renameItemsAtOrder(order, workoutItems, name)

    /**
     * The var workoutItems already generates a JVM setter setWorkoutItems(List), so this function
     * needs a different JVM name to avoid a signature clash. Java callers see it as
     * publishWorkoutItems.
     */
    @JvmName("publishWorkoutItems")
    fun setWorkoutItems(items: List<WorkoutItem>) {
        workoutItems = items
        // Runs after the assignment so the sheet snapshot contains the new items.
        updateSheetState()
    }

    fun handleAction(action: e_2?) {
        // A null action, or a type that matches no branch, does nothing. Both ExerciseAction and
        // SuperSerieItemAction move by the element's own order.
        when (action) {
            is ExerciseAction -> {
                moveExerciseToOrder(action.exercise.order)
            }

            is ExerciseSuperSerieAction -> {
                // Deletes the exercise from its super series; it does not move anything.
                deleteExercise(action.exercise, action.superSerie)
            }

            is SuperSerieItemAction -> {
                moveExerciseToOrder(action.superSerie.order)
            }

            is ElementsAction -> {
                // Batch delete. No reason is passed, so dispatchWork gets a null reason and a null
                // id.
                dispatchMultipleAction(
                    action = ActionsInWorkout(
                        SuperSerieAction.DELETE_MULTIPLE,
                        action.elements
                    )
                )
            }
        }
    }

    /**
     * The mobile origin is passed through unchanged to the save work.
     */
    fun saveWorkout(typeWorkoutMobile: WorkoutMobileOrigin) {
        viewModelScope.launch {
            saveWorkoutWork(
                viewModel = this@BaseWorkoutViewModel,
                origin = typeWorkoutMobile
            )
        }
    }

    /**
     * A null callback is passed through unchanged to the submit work.
     */
    fun handleSubmit(callback: (() -> Unit)?) {
        viewModelScope.launch {
            submitWork(
                viewModel = this@BaseWorkoutViewModel,
                callback = callback
            )
        }
    }

    /**
     * A null request sets machineError and returns before any IO work. Otherwise only a
     * SuccessResult counts as success, and any other result sets requestSentError. The screenState
     * writes happen on the caller's context, not on IO.
     */
    suspend fun sendQrRequest(request: QRMachineRequest?) {
        if (request == null) {
            screenState.value = ComponentType(machineError = true)
            return
        }
        val result = withContext(Dispatchers.IO) {
            qrRequestWork(this@BaseWorkoutViewModel, request)
        }
        if (result is SuccessResult<*>) {
            screenState.value = ComponentType(requestSentSuccessfully = true)
        } else {
            screenState.value = ComponentType(requestSentError = true)
        }
    }
}
