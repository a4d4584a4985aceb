/*
 * Callback for a bottom-sheet selection that launches, in the given scope, a job that hides the
 * sheet and then sends the choice to the view model. Kind 0 treats the argument as a
 * MyTrainingType and any other kind treats it as a MyTrainingOrderBy.
 */
package app.workout.mytraining

import app.workout.ui4.MyTrainingViewModel
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

class WorkoutTypeHandler(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val viewModel: MyTrainingViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newWorkoutType = p1 as MyTrainingType
                // launch returns at once, so the caller never waits for the sheet animation or the
                // view model update.
                scope.launch {
                    LoadWorkoutTypeJob(sheetState, viewModel, newWorkoutType).invoke()
                }
            }
            else -> {
                val newOrderBy = p1 as MyTrainingOrderBy
                scope.launch {
                    LoadOrderByJob(sheetState, viewModel, newOrderBy).invoke()
                }
            }
        }
    }
}
