package app.workout.mytraining

import M.d2_2

class RefreshJob(val sheetState: d2_2) {
    /**
     * Only calls c() on the sheet state. No view model action is sent.
     */
    suspend operator fun invoke() {
        sheetState.c()
    }
}
