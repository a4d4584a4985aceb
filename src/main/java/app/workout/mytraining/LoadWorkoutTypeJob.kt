/*
 * Same two-step sequence as the sort-order job but for the training type filter: hide the sheet,
 * then dispatch a TypeAction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.workout.mytraining

import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.TypeAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import androidx.compose.material3.SheetState

class LoadWorkoutTypeJob(
    val sheetState: SheetState,
    val viewModel: MyTrainingViewModel,
    val type: MyTrainingType
) {
    suspend operator fun invoke() {
        sheetState.hide()
        // Reached only after hide() returns, so the filter change is never sent while the sheet is
        // still on screen.
        viewModel.onAction(TypeAction(type))
    }
}
