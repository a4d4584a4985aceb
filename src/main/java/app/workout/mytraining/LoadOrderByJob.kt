package app.workout.mytraining

import M.d2_2
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.OrderByAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy

class LoadOrderByJob(
    val sheetState: d2_2,
    val viewModel: MyTrainingViewModel,
    val orderBy: MyTrainingOrderBy
) {
    suspend operator fun invoke() {
        // c() completes before the order is sent to the view model.
        sheetState.c()
        viewModel.onAction(OrderByAction(orderBy))
    }
}
