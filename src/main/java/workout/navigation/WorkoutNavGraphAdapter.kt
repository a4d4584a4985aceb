/*
 * Registers three exercise destinations on a nav graph: the bank screen and two argument-driven
 * screens, one per index. Each content object is built once per invoke and then reused by its
 * destination lambda on every composition. One callback serves as the bank's dismiss handler and
 * as the fallback when the other screens cannot pop.
 */
package workout.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.workout.ui4.ExerciseDetailState

class WorkoutNavGraphAdapter(
    private val callback: (Any?) -> Unit,
    private val state: ExerciseDetailState,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val flagThree: Boolean,
    private val action: (() -> Unit) -> Unit,
    private val navigator: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val bankContent = ProgramScreenContent(
            callback,
            state,
            flagOne,
            flagTwo,
            flagThree,
            action,
            navigator
        )
        navGraphBuilder.composable(ExerciseNavRoutes.bank) { entry ->
            bankContent.renderContent(entry)
        }

        val exerciseContent = ExerciseArgsContent(navigator, callback, 0)
        navGraphBuilder.composable(ExerciseNavRoutes.exercise) { entry ->
            exerciseContent.renderContent(entry)
        }

        // Index 1 makes this instance show rest time rather than exercise info.
        val restTimeContent = ExerciseArgsContent(navigator, callback, 1)
        navGraphBuilder.composable(ExerciseNavRoutes.restTime) { entry ->
            restTimeContent.renderContent(entry)
        }
    }
}
