/*
 * Registers the workout list and workout detail destinations on a nav graph. onBack and viewModel
 * reach both screens, while navigator and context reach only the list. The workout callbacks reach
 * only the detail screen. Both content objects are built once per invoke and captured by their
 * destination lambdas.
 */
package workout.navigation

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.detail.WorkoutDetailContent
import workout.list.WorkoutListContent
import app.workout.ui4.WorkoutViewModel

class WorkoutNavHostBuilder(
    private val onBack: () -> Unit,
    private val viewModel: WorkoutViewModel,
    private val navigator: NavHostController,
    private val context: Context,
    private val onSelect: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onEdit: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onDelete: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onSave: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onCancel: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onRefresh: (String) -> Unit,
    private val onFinish: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onShare: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val listContent = WorkoutListContent(onBack, viewModel, navigator, context, 18)
        // This route is also the popUpTo target of NavOptionsConfigurer's clearing mode, so that
        // mode pops back to this destination.
        navGraphBuilder.composable(WorkoutNavRoutes.list.route) { entry ->
            listContent.renderContent(entry)
        }

        // Ten values are forwarded from onBack to onShare, in the order the constructor lists
        // them.
        val detailContent = WorkoutDetailContent(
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
        navGraphBuilder.composable(WorkoutNavRoutes.detail.route) { entry ->
            detailContent.renderContent(entry)
        }
    }
}
