/*
 * Handles the choice of one distance-type option: it shows the option's title, clears the expanded
 * flag, then reports the SportDistanceType constant found at typeIndex.
 */
package app.common.util

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

class DistanceTypeSelection(
    private val title: String,
    private val onTypeSelected: (SportDistanceType) -> Unit,
    private val typeIndex: Int,
    private val titleState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        titleState.value = title
        expandedState.value = false
        // typeIndex must be a valid index into SportDistanceType.values(), or this line throws.
        onTypeSelected(SportDistanceType.values()[typeIndex])
    }
}
