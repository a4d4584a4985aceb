package app.workout.mytraining

import M.d2_2

class SyncJob(val sheetState: d2_2) {
    /**
     * Only calls c() on the sheet state. Nothing reaches the view model.
     */
    suspend operator fun invoke() {
        sheetState.c()
    }
}
