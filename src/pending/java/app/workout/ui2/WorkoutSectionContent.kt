/*
 * Replays a call to ExerciseBankScreen.SelfAssignedWorkoutContent with its captured arguments and
 * the given composer.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.ui5.ExerciseBankScreen
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/**
 * The fields hold every argument of that call in its parameter order, plus two change masks and a
 * defaults mask.
 */
class WorkoutSectionContent(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val isEditable: Boolean,
    private val index: Int,
    private val onSelect: (Any?) -> Unit,
    private val durationMillis: Long,
    private val title: String,
    private val isCompleted: Boolean,
    private val listData: SelfAssignedListData,
    private val subtitle: String,
    private val isHighlighted: Boolean,
    private val isEnabled: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val onItemDelete: (Any?) -> Unit,
    private val renderRow: (Any?, Composer, Int) -> Unit,
    private val renderHeader: (Any?, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val ui5Screen = ExerciseBankScreen
        // Only the first change mask gets its lowest bit set before updateChangedFlags; the second
        // passes through updateChangedFlags as it is, and defaultFlags is handed over untouched.
        ui5Screen.SelfAssignedWorkoutContent(
            onConfirm, onDismiss, isEditable, index, onSelect, durationMillis, title,
            isCompleted, listData, subtitle, isHighlighted, isEnabled, onItemClick,
            onItemLongClick, onItemDelete, renderRow, renderHeader, composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
