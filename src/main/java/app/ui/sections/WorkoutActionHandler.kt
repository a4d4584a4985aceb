/*
 * Packs the callbacks and state for workout sheet actions and program item events into one untyped
 * (Any?) -> Unit. The four slots are read by position and cast on each call. What each slot must
 * hold depends on kind: for 0 and 1, a scope, callbacks or an options state, and a sheet state;
 * otherwise, an event callback, presenter, string and program state. invoke casts its argument and
 * routes it to one of the two handlers.
 */
package app.ui.sections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.program.ProgramViewModel as WorkoutProgramPresenter
import app.workout.program.ProgramUiState as WorkoutProgramState
import ui.workout2.ExerciseSelected
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.workout2.ProgramEditableEventData
import ui.workout2.SuperSerieAction
import androidx.compose.material3.SheetState

// Kinds 0 and 1 handle sheet actions; any other kind handles program item events.
class WorkoutActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Slot order differs from parameter order: optionsState goes to third and sheetState to
     * fourth, matching what the kind 1 branch reads.
     */
    constructor(
        scope: CoroutineScope,
        onExerciseSelected: (ExerciseSelected) -> Unit,
        sheetState: SheetState,
        optionsState: MutableState<ElementsToSheetModalOptions?>,
    ) : this(scope, onExerciseSelected, optionsState, sheetState, 1)

    @Suppress("UNCHECKED_CAST")
    fun handleEvent(action: SuperSerieAction) {
        when (kind) {
            // launch returns without waiting, so the callback below runs without waiting for the
            // sheet to finish hiding.
            0 -> {
                (first as CoroutineScope).launch(block = ProgramSyncCoroutine(fourth as SheetState))
                // Only ordinals 23 and 24 call a callback; every other action just hides the
                // sheet.
                when (action.ordinal) {
                    23 -> (second as () -> Unit).invoke()
                    24 -> (third as () -> Unit).invoke()
                    else -> { }
                }
            }

            else -> {
                (first as CoroutineScope).launch(block = ProgramRefreshCoroutine(fourth as SheetState))
                val onExerciseSelected = second as (ExerciseSelected) -> Unit
                // The options state must hold an ExerciseOptionsMenu; null or any other option
                // type fails this cast.
                val options = (third as MutableState<ElementsToSheetModalOptions?>).value
                        as ElementsToSheetModalOptions.ExerciseOptionsMenu
                onExerciseSelected(ExerciseSelected(options.exercise))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleProgramEvent(event: WorkoutItemInProgram) {
        val onEvent = first as (ProgramEditableEventData) -> Unit
        val itemDetailsDto = event.toProgramDetailsItemDto()
        val presenter = second as WorkoutProgramPresenter
        // The event must be a WorkoutInProgram, or this cast fails.
        val isActive = presenter.isWorkoutEnabled(event as WorkoutItemInProgram.WorkoutInProgram)
        val state = fourth as State<WorkoutProgramState>
        // Edit flag: true when the program or its idStaff is null. Otherwise it is the member's
        // canEditAssignedTrainingPlan, falling back to true when no permission or value is
        // returned.
        onEvent(
            ProgramEditableEventData(
                third as String,
                if (state.value.program?.idStaff == null) true else presenter.customAppRepository.memberPermission()?.canEditAssignedTrainingPlan ?: true,
                itemDetailsDto,
                isActive
            )
        )
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds outside 0 and 1, negatives included, are treated as program events.
            0, 1 -> handleEvent(value as SuperSerieAction)
            else -> handleProgramEvent(value as WorkoutItemInProgram)
        }
    }
}
