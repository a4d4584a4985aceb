/*
 * Builds a full-width toggle row, choosing its label by isEditable and wiring two callbacks.
 * ToggleOnCheck receives the shared UI state, the coroutine scope, the option and dialog states
 * and the SheetState, while ToggleOnClick receives isEditable, the UI state and onAction.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import callbacks.ToggleOnCheck
import ui.workout2.SuperSerieAction
import components.CurveUtilsKt
import handlers.ToggleOnClick
import kotlinx.coroutines.CoroutineScope
import resources.ComposeStrings
import app.workout.ui4.ExerciseDetailState
import androidx.compose.material3.SheetState

class SeriesToggleContent(
    private val isEditable: Boolean,
    private val isLoading: Boolean,
    private val isExpanded: Boolean,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val uiState: ExerciseDetailState,
    private val scope: CoroutineScope,
    private val optionsState: State<Any?>,
    private val dialogState: MutableState<Any?>,
    private val repository: SheetState,
    private val onAction: Function1<SuperSerieAction, Unit>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        val title = com.bumptech.glide.d_2.P0(2131953256, composer)
        // The label depends only on isEditable; isLoading affects nothing but enabled.
        val label = if (!isEditable) {
            ComposeStrings.stringInGroup(composer, 725416182, 2131951790, composer, false)
        } else {
            ComposeStrings.stringInGroup(composer, 725418674, 2131951691, composer, false)
        }
        val modifier = Modifier.fillMaxWidth(1.0f)
        // The row is disabled only while editable and loading: editable true with loading true
        // gives false, and non-editable gives true whatever isLoading is.
        val enabled = !isEditable || !isLoading
        val onCheckedChange = ToggleOnCheck(
            uiState,
            scope,
            optionsState,
            dialogState,
            repository,
            5
        )
        val toggledCallback = ToggleOnClick(
            isEditable,
            uiState,
            onAction,
            6
        )
        // isExpanded is passed twice, as the third and eighth arguments, so both always take the
        // same value.
        CurveUtilsKt.ToggleRow(
            modifier,
            title,
            isExpanded,
            null,
            onCheckedChange,
            label,
            null,
            isExpanded,
            backgroundColor,
            contentColor,
            toggledCallback,
            enabled,
            composer,
            6,
            0,
            72
        )
    }
}
