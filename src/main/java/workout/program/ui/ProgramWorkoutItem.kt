package workout.program.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.program.state.ProgramWorkoutState

/** A workout of a program: its state text and name, opened through action. */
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
    Column(Modifier.clickable(onClick = action).padding(8.dp)) {
        Text(program.getTitleText(), color = program.getColor())
        Text(program.name)
    }
}
