/*
 * Stores the arguments for one of two composables in untyped fields and draws that composable
 * later. Each public constructor fixes the index and decides what subject, payload, handler and
 * callback hold. renderContent casts the fields back according to the same index. Each constructor
 * must stay in step with its branch for those casts to hold.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import exercises.bank.navigation.ExercisesBankNavHost
import workout.program.state.ProgramWorkoutState
import workout.program.ui.ProgramWorkoutItem
import app.workout.ui4.ExerciseDetailState

class WorkoutScreenContent private constructor(
    private val index: Int,
    private val subject: Any,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val flagThree: Boolean,
    private val payload: Any,
    private val handler: Any,
    private val callback: Function<Unit>
) {
    /**
     * With index 0, subject is the navigator, payload is the state, handler is onDismiss and
     * callback is onConfirm.
     */
    constructor(
        navigator: NavHostController,
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean,
        state: ExerciseDetailState,
        onDismiss: (Any?) -> Unit,
        onConfirm: (() -> Unit) -> Unit
    ) : this(0, navigator, flagOne, flagTwo, flagThree, state, onDismiss, onConfirm)

    /**
     * With index 1, subject is idProgram, payload is the program, handler is the program state and
     * callback is the action.
     */
    constructor(
        idProgram: String,
        program: WorkoutItemInProgram,
        programState: ProgramWorkoutState,
        action: () -> Unit,
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean
    ) : this(1, idProgram, flagOne, flagTwo, flagThree, program, programState, action)

    // Index 0 shows the exercises bank navigation, any other index a workout of the program
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        when (index) {
            0 -> ExercisesBankNavHost(
                subject as NavHostController,
                flagOne,
                flagTwo,
                flagThree,
                payload as ExerciseDetailState,
                handler as (Any?) -> Unit,
                callback as (() -> Unit) -> Unit
            )
            else -> ProgramWorkoutItem(
                subject as String,
                payload as WorkoutItemInProgram,
                handler as ProgramWorkoutState,
                callback as () -> Unit,
                flagOne,
                flagTwo,
                flagThree
            )
        }
    }
}
