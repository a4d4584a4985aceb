/*
 * Suspending job that closes the bottom sheet first and only then passes the chosen sort order to
 * the view model as an OrderByAction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.workout.mytraining

import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.OrderByAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import androidx.compose.material3.SheetState

class LoadOrderByJob(
    val sheetState: SheetState,
    val viewModel: MyTrainingViewModel,
    val orderBy: MyTrainingOrderBy
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet is fully hidden, and a cancellation here means the sort
        // order is never sent.
        sheetState.hide()
        viewModel.onAction(OrderByAction(orderBy))
    }
}
