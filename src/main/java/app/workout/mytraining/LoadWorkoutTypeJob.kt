package app.workout.mytraining

import M.d2_2
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.TypeAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

class LoadWorkoutTypeJob(
    val sheetState: d2_2,
    val viewModel: MyTrainingViewModel,
    val type: MyTrainingType
) {
    suspend operator fun invoke() {
        // c() completes before the type action is sent to the view model.
        sheetState.c()
        viewModel.onAction(TypeAction(type))
    }
}
