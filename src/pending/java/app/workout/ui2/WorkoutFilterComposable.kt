/*
 * Re-invokes WorkoutFilterContent with the values and changed bits captured at construction,
 * ignoring the changed value passed to invoke. The fields mirror WorkoutFilterContent's parameter
 * list in order, so changing one requires changing the other.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.components.WorkoutFilterContent
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import kotlin.jvm.internal.Lambda

class WorkoutFilterComposable(
    val isActive: Boolean,
    val startMillis: Long,
    val endMillis: Long,
    val isExpanded: Boolean,
    val tags: TagList,
    val filterConfig: FilterConfigData,
    val values: Map<*, *>,
    val onReset: () -> Unit,
    val onChange: (Any?) -> Unit,
    val onApply: (Any?) -> Unit,
    val onSelect: (Any?, Any?) -> Unit,
    val onRemove: (Any?, Any?) -> Unit,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val changedBitsA: Int,
    val changedBitsB: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the first changed word, which the Compose runtime reads as forced
        // recomposition, so the content is not skipped. The second word goes through
        // updateChangedFlags without that bit.
        val changedFlags = updateChangedFlags(changedBitsA or 1)
        val changedFlagsB = updateChangedFlags(changedBitsB)
        val cancel = onCancel
        val confirm = onConfirm
        WorkoutFilterContent(
            isActive, startMillis, endMillis, isExpanded, tags, filterConfig, values,
            onReset, onChange, onApply, onSelect, onRemove, cancel, confirm, composer, changedFlags, changedFlagsB,
        )
    }
}
