/*
 * Draws one workout row of a program as indented, tappable text. The row's label depends on the
 * item's typeState, and a tap runs action.
 */
package workout.program.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.program.state.ProgramWorkoutState

/** A workout of a program's day: its name (marked done once completed), opened through action. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProgramWorkoutItem(
    idProgram: String,
    program: WorkoutItemInProgram,
    programState: ProgramWorkoutState,
    action: () -> Unit,
    flagOne: Boolean,
    flagTwo: Boolean,
    flagThree: Boolean
) {
    // A COMPLETED item shows the program_workout_done format string filled with its name; any
    // other state shows the bare name.
    val name = if (program.typeState == ProgramItemState.COMPLETED) stringResource(R.string.program_workout_done, program.name) else program.name
    // clickable comes before padding, so the 16 dp start inset is part of the tap area.
    Text(name, Modifier.clickable(onClick = action).padding(start = 16.dp))
}
