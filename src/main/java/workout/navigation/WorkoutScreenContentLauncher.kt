/*
 * Wraps WorkoutNavHost so it can be drawn later from stored values. render passes all twelve
 * constructor values unchanged, in declaration order. Compared with WorkoutNavHostBuilder, this
 * set adds programId and puts the navigator first.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.workout.ui4.WorkoutViewModel

class WorkoutScreenContentLauncher(
    private val navigator: NavHostController,
    private val programId: String,
    private val onBack: () -> Unit,
    private val viewModel: WorkoutViewModel,
    private val onSelect: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onEdit: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onDelete: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onSave: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onCancel: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onRefresh: (String) -> Unit,
    private val onFinish: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onShare: () -> Unit
) {
    @Composable
    fun render() {
        // Every call draws the host with the values fixed at construction, so using different ones
        // needs a new launcher instance.
        WorkoutNavHost(
            navigator,
            programId,
            onBack,
            viewModel,
            onSelect,
            onEdit,
            onDelete,
            onSave,
            onCancel,
            onRefresh,
            onFinish,
            onShare
        )
    }
}
