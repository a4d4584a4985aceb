/*
 * Works on a shared FilterSelection state. When a selection is open, every id sets it to null.
 * When none is open, every id sets eventState to EmptyEvent and launches a job on the sheet
 * controller in coroutineScope. The ids differ only in that job: ShowSheetJobLambda for 0,
 * OpenSheetJobLambda for 1 and ExpandSheetJobLambda for any other id.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import ui.workout2.EmptyEvent
import app.workout.ui4.FilterSelection
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.sheet.BottomSheetController

/** Clears the open selection, or opens the sheet when nothing is selected. */
class ToggleActionLambda(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val selectionState: MutableState<FilterSelection?>,
    @JvmField val eventState: MutableState<Any?>,
    @JvmField val sheetController: BottomSheetController,
    @JvmField val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                if (selectionState.value == null) {
                    // eventState is assigned before the launch, so it already holds EmptyEvent
                    // when the sheet job starts.
                    eventState.value = EmptyEvent
                    coroutineScope.launch(block = ShowSheetJobLambda(sheetController, null))
                } else {
                    selectionState.value = null
                }
            }
            1 -> {
                // Id 1 tests for a non-null selection first, but its outcome matches the other
                // ids.
                if (selectionState.value != null) {
                    selectionState.value = null
                } else {
                    eventState.value = EmptyEvent
                    coroutineScope.launch(block = OpenSheetJobLambda(sheetController, null))
                }
            }
            else -> {
                if (selectionState.value == null) {
                    eventState.value = EmptyEvent
                    coroutineScope.launch(block = ExpandSheetJobLambda(sheetController, null))
                } else {
                    selectionState.value = null
                }
            }
        }
    }
}
