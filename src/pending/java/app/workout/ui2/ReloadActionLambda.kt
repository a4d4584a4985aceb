/*
 * Calls reload on BaseWorkoutViewModel for id 0 and updateSaveState for every other id, so no id
 * goes unhandled.
 */
package app.workout.ui2

import app.workout.base.BaseWorkoutViewModel
import kotlin.jvm.internal.Lambda

class ReloadActionLambda(
    @JvmField val viewModel: BaseWorkoutViewModel,
    @JvmField val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> viewModel.reload()
            else -> viewModel.updateSaveState()
        }
    }
}
