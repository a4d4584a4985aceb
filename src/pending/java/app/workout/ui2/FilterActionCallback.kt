/*
 * Maps an integer kind to one fixed value and passes it to onSelect, so one class can serve
 * several controls. Kinds 2 and 4 both send false, kinds 5 and 6 both send null, and any kind
 * above 9, or any negative kind, sends the cancel action.
 */
package app.workout.ui2

import app.ui3.ActivityType2
import app.workout.mytraining.EmptyFilter
import app.workout.ui4.DismissAction
import app.workout.ui4.SimpleAction
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected

class FilterActionCallback(
    private val kind: Int,
    private val onSelect: Function1<Any?, Unit>
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onSelect(ActivityType2.CARDIO)
            1 -> onSelect(ActivityType2.SWIMMING)
            2 -> onSelect(false)
            3 -> onSelect(FiltersSelected())
            4 -> onSelect(false)
            5 -> onSelect(null)
            6 -> onSelect(null)
            7 -> onSelect(EmptyFilter)
            8 -> onSelect(DismissAction)
            9 -> onSelect(SimpleAction.resetAction)
            else -> onSelect(SimpleAction.cancelAction)
        }
    }
}
