/*
 * Registers the see-workout destination on a nav graph for the program flow. One SeeWorkoutContent
 * is built per invoke from all fourteen constructor values in declaration order. It is then drawn
 * for each entry of that route.
 */
package workout.navigation

import androidx.navigation.NavGraphBuilder
import com.bumptech.glide.c_2
import app.schedule.BaseWorkoutViewModel

class WorkoutNavGraphBuilder(
    private val scope: BaseWorkoutViewModel,
    private val hasWorkoutEvent: Boolean,
    private val canEditWorkout: Boolean,
    private val isTrainer: Boolean,
    private val onEdit: (String?) -> Unit,
    private val onSelect: (String?, Boolean?) -> Unit,
    private val onDelete: (String?, String?, Boolean?) -> Unit,
    private val onSave: (Boolean) -> Unit,
    private val onCancel: (String?) -> Unit,
    private val onBack: (String?) -> Unit,
    private val onRefresh: (String?, String?) -> Unit,
    private val onShare: (() -> Unit)?,
    private val onFinish: ((String?) -> Unit)?,
    private val onOpen: (() -> Unit)?
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The three nullable callbacks are passed through as they are, null included.
        val content = SeeWorkoutContent(
            scope,
            hasWorkoutEvent,
            canEditWorkout,
            isTrainer,
            onEdit,
            onSelect,
            onDelete,
            onSave,
            onCancel,
            onBack,
            onRefresh,
            onShare,
            onFinish,
            onOpen
        )
        // c_2.V0 is given the graph builder, the route and a lambda that renders the shared
        // content for the given entry.
        c_2.V0(navGraphBuilder, ProgramNavRoutes.seeWorkout) { entry ->
            content.renderContent(entry)
        }
    }
}
