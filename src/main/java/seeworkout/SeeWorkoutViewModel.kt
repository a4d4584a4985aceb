/*
 * Keeps the see-workout screen's state in two flows on top of the shared workout editor base.
 * workoutStateFlow holds the workout, its items and edit flags; actionsStateFlow holds dialogs and
 * one-shot outcomes. Two collectors started in init mirror the base's sheetState and screenState
 * into workoutStateFlow, and the options list is rebuilt after each change. Loads and saves
 * replace workoutInfo and workoutItems with the server's workout and clear hasChanges, while local
 * edits set it. initialize and reloadData do nothing until loadWorkout or onResume has stored a
 * Context. A step asked for over unsaved changes can wait for a save through afterSave.
 */
package seeworkout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.result.Failure
import app.result.SuccessResult
import app.schedule.ChatAction
import app.schedule.overwriteWorkoutWork
import app.workout.items.WorkoutItemOps
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ExerciseRepository
import repository.WorkoutRepository
import workoutui.PendingExerciseAction

/**
 * The see-workout screen's workout: loaded, shown and changed as the workout editor does it (the
 * items come from the editor's sheet state), with its name and note, its sync with the machines,
 * and deleting or removing it.
 */
data class SeeWorkoutState(
    val workout: ChatAction = ChatAction(),
    val items: List<WorkoutItem> = emptyList(),
    val owner: WorkoutOwner? = null,
    val isLoading: Boolean = true,
    val hasChanges: Boolean = false,
    val showExitDialog: Boolean = false,
    val exitConfirmed: Boolean = false,
    val hasLoadError: Boolean = false,
    val hasSyncError: Boolean = false,
    val errorMessage: String? = null,
)

/** The outcome dialogs of the screen's actions; closed is set once the workout was deleted or removed. */
data class SeeWorkoutActionsState(
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val showOverwriteWarning: Boolean = false,
    val showSavedSuccess: Boolean = false,
    val showSaveError: Boolean = false,
    val showDeleteConfirm: Boolean = false,
    val showRemoveConfirm: Boolean = false,
    val showSyncInfo: Boolean = false,
    val showQrInfo: Boolean = false,
    val message: String? = null,
    val shareText: String? = null,
    val closed: Boolean = false,
)

/** An entry of the workout's options dialog, shown by its text. */
class SeeWorkoutOption(val kind: Int, private val text: String) {
    /**
     * Anything that renders entries by toString shows the label, not the kind.
     */
    override fun toString() = text

    /**
     * Kinds are plain ints matched in selectOption; a kind outside 0 to 3 does nothing there.
     */
    companion object {
        const val SAVE = 0
        const val SYNC = 1
        const val DELETE = 2
        const val REMOVE = 3
    }
}

/**
 * Uses the base's workoutInfo, workoutItems, sheetState, screenState, workoutRepository and
 * machinesRepository; workouts supplies the details and the delete and remove calls.
 */
class SeeWorkoutViewModel(
    workoutId: String,
    origin: WorkoutMobileOrigin,
    settingsRepository: SettingsRepository,
    exerciseRepository: ExerciseRepository,
    machinesRepository: MachinesRepository,
    private val workouts: WorkoutRepository,
) : app.workout.WorkoutViewModel(workoutId, true, settingsRepository, exerciseRepository, WorkoutItemOps, machinesRepository, origin) {

    /** The centre's colours as the screen draws them. */
    class Colors(private val repository: SettingsRepository) {
        /**
         * The colours are read from appColors on each call, not cached.
         */
        fun primaryColor() = Color(repository.appColors.primaryColor)

        fun secondaryColor() = Color(repository.appColors.secondaryColor)

        fun label() = Color.Black
    }

    val colors = Colors(settingsRepository)
    /**
     * isLoading starts true, so the screen shows loading until the first load ends.
     */
    val workoutStateFlow = MutableStateFlow(SeeWorkoutState())
    val actionsStateFlow = MutableStateFlow(SeeWorkoutActionsState())
    /**
     * Options stay empty until a Context is known, because their labels come from it.
     */
    var options: List<SeeWorkoutOption> = emptyList()
        private set

    /**
     * Kept from loadWorkout or onResume and run to publish the share text.
     */
    private var shareCallback: (() -> Unit)? = null
    /**
     * What the machines recorded, waiting for overwriteWorkout; null once it has been applied or
     * dismissed.
     */
    private var recorded: List<WorkoutItem>? = null
    /**
     * Runs once after the next successful save and is dropped on a failed save.
     */
    private var afterSave: (() -> Unit)? = null
    /**
     * The Context used for option labels and for reloading.
     */
    private var labels: Context? = null

    init {
        // The editor's works publish the items through the sheet state and flag edits through the
        // screen state; both are mirrored into what the screen collects.
        viewModelScope.launch {
            sheetState.collect { sheet ->
                workoutStateFlow.update { it.copy(workout = sheet.workoutInfo, items = sheet.workoutItems) }
                // Options depend on canEdit and assignedTrainingPlan, so they are rebuilt whenever
                // the sheet changes.
                updateOptions()
            }
        }
        viewModelScope.launch {
            screenState.collect { screen ->
                workoutStateFlow.update {
                    // hasChanges is OR'd, so once an exercise edit is seen it stays set until a
                    // load, a save or resetScreenState clears it.
                    it.copy(isLoading = screen.showLoading, hasChanges = it.hasChanges || screen.isExerciseEdited)
                }
                when {
                    // A successful request wins over any error flags in the same state.
                    screen.requestSentSuccessfully -> actionsStateFlow.update { it.copy(showQrInfo = true) }
                    screen.machineError || screen.requestSentError -> actionsStateFlow.update { it.copy(hasError = true) }
                }
                updateOptions()
            }
        }
    }

    override fun initialize() = reloadData()

    override fun reloadData() {
        // Reloads with the stored Context and callback; before either is stored this does nothing.
        labels?.let { loadWorkout(it, shareCallback ?: {}) }
    }

    override fun releaseResources() {}

    /** A load or save from the server ends: what is shown is the server's workout. */
    override fun resetScreenState() {
        super.resetScreenState()
        // Runs after the base's reset so the cleared flag isn't overwritten by it.
        workoutStateFlow.update { it.copy(hasChanges = false) }
    }

    override suspend fun runSuspendWork() = updateSheetState()

    override fun prepareScreen() = updateSheetState()

    /** Loads the workout and who made it; a failed load shows the error dialog. */
    fun loadWorkout(context: Context, onShareReady: () -> Unit) {
        labels = context
        shareCallback = onShareReady
        workoutStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The editable form of the workout comes from the base's repository; its details come
            // from workouts afterwards.
            val result = workoutRepository.getEditableWorkout(workoutId)
            if (result is SuccessResult) {
                val workout = result.data
                workoutInfo = ChatAction(workout.id, workout.name, workout.description, workout.canEdit, workout.assignedTrainingPlan)
                workoutItems = toItems(workout.entities)
                // hasChanges is cleared before the sheet is published, so the mirrored items never
                // appear as unsaved.
                workoutStateFlow.update { it.copy(hasChanges = false) }
                updateSheetState()
                val details = workouts.getWorkoutDetails(workoutId)
                // The owner is set only when the details load, mark a member template, and the
                // user name can be read. Any failure there leaves owner null without failing the
                // load, and owner decides whether Delete is offered.
                val owner = (details as? SuccessResult)?.data?.takeIf { it.isMemberTemplate }
                    ?.let { runCatching { settingsRepository.getUserName() }.getOrNull() }?.let { WorkoutOwner(it, true) }
                workoutStateFlow.update { it.copy(isLoading = false, owner = owner) }
            } else {
                workoutStateFlow.update {
                    it.copy(isLoading = false, hasLoadError = true, errorMessage = message(result))
                }
            }
            // Runs after success or failure, so the options always reflect the outcome.
            updateOptions()
        }
    }

    /** Back on the screen: a share that was open is over. */
    fun onResume(context: Context, onShareReady: () -> Unit, isSharing: MutableState<Boolean>) {
        labels = context
        shareCallback = onShareReady
        // Coming back from the chooser ends the share.
        isSharing.value = false
    }

    /** The workout as text, handed to the screen to share. */
    fun onShareReady() {
        val state = workoutStateFlow.value
        // For example, workout "Legs" with a super series of Squat and Lunge and an exercise
        // titled "Leg press" gives "Legs", "- Squat", "- Lunge", "- Leg press", one per line.
        // Other item kinds add their name without a dash.
        val lines = state.items.flatMap { item ->
            when (item) {
                is WorkoutSuperSerieItem -> item.exercises.map { "- " + (it.title ?: it.name.orEmpty()) }
                is WorkoutExerciseItem -> listOf("- " + (item.title ?: item.name.orEmpty()))
                else -> listOf(item.name.orEmpty())
            }
        }
        val text = (listOf(state.workout.name.orEmpty()) + lines).joinToString("\n")
        actionsStateFlow.update { it.copy(shareText = text) }
    }

    /** Shares the workout, saved first when it has unsaved changes. */
    fun share(isSharing: MutableState<Boolean>) {
        isSharing.value = true
        // After a save, dismissSavedSuccess finishes the share, because isSharing stays true.
        if (workoutStateFlow.value.hasChanges) saveChanges() else shareCallback?.invoke()
    }

    fun onShared() = actionsStateFlow.update { it.copy(shareText = null) }

    fun renameWorkout(name: String) = edit(workoutInfo.copy(name = name))

    fun saveNote(note: String) = edit(workoutInfo.copy(description = note))

    private fun edit(info: ChatAction) {
        workoutInfo = info
        updateSheetState()
        // Local renames and notes count as unsaved until the next save or load.
        workoutStateFlow.update { it.copy(hasChanges = true) }
    }

    /** Leaving with progress that is not saved asks first. */
    fun requestExit() = workoutStateFlow.update { it.copy(showExitDialog = true) }

    /**
     * exitConfirmed makes the screen's effect leave.
     */
    fun confirmExit() = workoutStateFlow.update { it.copy(showExitDialog = false, exitConfirmed = true) }

    fun cancelExit() = workoutStateFlow.update { it.copy(showExitDialog = false) }

    fun clearErrors() {
        workoutStateFlow.update { it.copy(hasLoadError = false, hasSyncError = false, errorMessage = null) }
        actionsStateFlow.update { it.copy(hasError = false, errorMessage = null) }
    }

    /** Saves the workout as it is now; the server's workout then replaces what is shown. */
    fun saveChanges() {
        workoutStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The workout sent is built by the base from its current info and items.
            val result = workoutRepository.saveWorkout(buildWorkoutDataDto(), origin)
            if (result is SuccessResult) {
                val workout = result.data
                workoutInfo = ChatAction(workout.id, workout.name, workout.description, workout.canEdit, workout.assignedTrainingPlan)
                workoutItems = toItems(workout.entities)
                updateSheetState()
                workoutStateFlow.update { it.copy(isLoading = false, hasChanges = false) }
                actionsStateFlow.update { it.copy(showSavedSuccess = true) }
                // afterSave is taken and cleared before it runs, so it runs at most once even if
                // it starts another save.
                val next = afterSave
                afterSave = null
                next?.invoke()
            } else {
                workoutStateFlow.update { it.copy(isLoading = false) }
                actionsStateFlow.update { it.copy(showSaveError = true) }
                // Dropped on failure so the waiting step can't run after some later, unrelated
                // save.
                afterSave = null
            }
        }
    }

    /** The saved dialog closed: a share waiting for the save goes on. */
    fun dismissSavedSuccess(isSharing: MutableState<Boolean>) {
        actionsStateFlow.update { it.copy(showSavedSuccess = false) }
        // isSharing is still set only while a share is under way, so only then does closing the
        // dialog continue it.
        if (isSharing.value) shareCallback?.invoke()
    }

    fun dismissSaveError(isSharing: MutableState<Boolean>) {
        actionsStateFlow.update { it.copy(showSaveError = false) }
        isSharing.value = false
    }

    /** Brings in what the machines recorded; over unsaved changes it asks before overwriting them. */
    fun syncWithMachines() {
        workoutStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = machinesRepository.fetchWorkoutBlocks(workoutId)
            workoutStateFlow.update { it.copy(isLoading = false) }
            if (result is SuccessResult) {
                recorded = toItems(result.data)
                // Unsaved changes get a warning first; recorded waits for overwriteWorkout or
                // dismissOverwriteWarning.
                if (workoutStateFlow.value.hasChanges) {
                    actionsStateFlow.update { it.copy(showOverwriteWarning = true) }
                } else {
                    overwriteWorkout(viewModelScope)
                }
            } else {
                workoutStateFlow.update { it.copy(hasSyncError = true, errorMessage = message(result)) }
            }
        }
    }

    fun overwriteWorkout(scope: CoroutineScope) {
        // recorded is cleared before launching, so a second confirm finds null and does nothing.
        val items = recorded ?: return
        recorded = null
        actionsStateFlow.update { it.copy(showOverwriteWarning = false) }
        scope.launch {
            overwriteWorkoutWork(this@SeeWorkoutViewModel, items, isIntegratedToTerminal = true)
            // The sync info shows only after overwriteWorkoutWork returns.
            actionsStateFlow.update { it.copy(showSyncInfo = true) }
        }
    }

    fun dismissOverwriteWarning() {
        recorded = null
        actionsStateFlow.update { it.copy(showOverwriteWarning = false) }
    }

    fun dismissSyncInfo() = actionsStateFlow.update { it.copy(showSyncInfo = false) }

    fun dismissQrInfo() = actionsStateFlow.update { it.copy(showQrInfo = false) }

    fun selectOption(option: SeeWorkoutOption) {
        when (option.kind) {
            SeeWorkoutOption.SAVE -> saveChanges()
            SeeWorkoutOption.SYNC -> syncWithMachines()
            SeeWorkoutOption.DELETE -> actionsStateFlow.update { it.copy(showDeleteConfirm = true) }
            SeeWorkoutOption.REMOVE -> actionsStateFlow.update { it.copy(showRemoveConfirm = true) }
        }
    }

    /** The member's own workout is deleted. */
    fun deleteWorkout(scope: CoroutineScope) {
        actionsStateFlow.update { it.copy(showDeleteConfirm = false) }
        // close sets closed on success, which makes the screen leave with true.
        scope.launch { close(workouts.deleteWorkout(workoutId)) }
    }

    fun cancelDelete() = actionsStateFlow.update { it.copy(showDeleteConfirm = false) }

    /** The assigned workout leaves the member's plan. */
    fun removeWorkout(scope: CoroutineScope) {
        actionsStateFlow.update { it.copy(showRemoveConfirm = false) }
        scope.launch { close(workouts.removeAssignedWorkout(workoutId)) }
    }

    fun cancelRemove() = actionsStateFlow.update { it.copy(showRemoveConfirm = false) }

    private fun close(result: app.result.Result<Unit>) {
        actionsStateFlow.update {
            // A failure keeps the screen open and shows the server's message when one was sent.
            if (result is SuccessResult) it.copy(closed = true)
            else it.copy(hasError = true, errorMessage = message(result))
        }
    }

    /**
     * The member's answer about the step the sheet asked for while changes were unsaved: 0 saves and
     * goes on, 1 drops the changes and goes on, 2 keeps editing. The question closes either way.
     */
    fun applyPendingAction(pendingAction: MutableState<PendingExerciseAction?>, pendingPosition: MutableState<Int?>, choice: Int) {
        val action = pendingAction.value
        // The question is cleared before acting, whatever the choice.
        pendingAction.value = null
        pendingPosition.value = null
        when (choice) {
            0 -> {
                // With choice 0 the step runs only if the save succeeds, through saveChanges'
                // afterSave handling.
                afterSave = { action?.run?.invoke() }
                saveChanges()
                return
            }
            // With choice 1 the changes are dropped first, then the step runs on the unchanged
            // workout.
            1 -> discardChanges()
            else -> return
        }
        action?.run?.invoke()
    }

    private fun updateOptions() {
        // Without a Context the options are left as they were.
        val context = labels ?: return
        val state = workoutStateFlow.value
        options = buildList {
            // Save needs canEdit and unsaved changes, and Sync is always added. Delete is added
            // for a member-owned workout, otherwise Remove for one in a plan. For example, a
            // member-owned workout that is also in a plan gets Delete but not Remove.
            if (state.workout.canEdit && state.hasChanges) add(SeeWorkoutOption(SeeWorkoutOption.SAVE, context.getString(R.string.option_save_changes)))
            add(SeeWorkoutOption(SeeWorkoutOption.SYNC, context.getString(R.string.workout_sync_info_title)))
            when {
                state.owner?.isMember == true -> add(SeeWorkoutOption(SeeWorkoutOption.DELETE, context.getString(R.string.workout_delete_title)))
                state.workout.assignedTrainingPlan != null -> add(SeeWorkoutOption(SeeWorkoutOption.REMOVE, context.getString(R.string.workout_remove_option)))
            }
        }
    }

    /** The server's message of a failed call, if it sent one. */
    private fun message(result: app.result.Result<*>): String? = ((result as? Failure)?.error as? ErrorData)?.message

    /**
     * The blocks are wrapped in a WorkoutDataDto so the shared converter can turn them into the
     * items the screen lists.
     */
    private fun toItems(entities: List<com.zalnerix.common.entities.api.workout.WorkoutBlockDetail>): List<WorkoutItem> =
        WorkoutListWrapperKt.toWorkoutUiData(WorkoutDataDto(details = entities)).details
}
