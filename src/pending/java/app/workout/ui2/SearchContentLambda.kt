/*
 * Draws the workouts search top bar. It picks the title and action strings according to whether a
 * FilterSelection is open, works out whether there is anything to show, and passes these with two
 * action lambdas to filterTopBar. The toggle is ToggleActionLambda with id 0, and the remaining
 * bar actions come from a TopBarActionsLambda. That lambda is built from the view model, the
 * selection, expanded, dialog and sort states and the screen name.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.schedule.WorkoutsState
import app.schedule.WorkoutsViewModel
import app.workout.ui4.FilterSelection
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ui.actions.TopBarActionsLambda
import ui.components.filterTopBar
import ui.sheet.BottomSheetController
import ui.strings.stringInGroup

class SearchContentLambda(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val selectionState: MutableState<FilterSelection?>,
    @JvmField val uiState: State<WorkoutsState>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val eventState: MutableState<Any?>,
    @JvmField val sheetController: BottomSheetController,
    @JvmField val viewModel: WorkoutsViewModel,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val screenName: String,
    @JvmField val sortState: MutableState<*>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when changed masked by 0xb is exactly 2 and the composer
        // is skipping. For example, changed 3 gives 3, so the bar is always drawn again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Title and action label depend on whether a selection is open
            val title = if (selectionState.value != null) {
                stringInGroup(composer, -524702780, 2131951699, composer, false)
            } else {
                stringInGroup(composer, -524589785, 2131953256, composer, false)
            }
            val actionLabel = if (selectionState.value != null) {
                stringInGroup(composer, -523839709, 2131951709, composer, false)
            } else {
                stringInGroup(composer, -523725598, 2131951723, composer, false)
            }
            val selected = selectionState.value
            // hasItems uses the selection's items when an open selection has a non-null list, and
            // falls back to uiState's items otherwise. For example, an open selection with an
            // empty list gives false even when uiState holds items.
            val items = selected?.items
            val hasItems = if (items != null) {
                !items.isEmpty()
            } else {
                !uiState.value.items.isEmpty()
            }
            // The modifier comes from d_2.c applied to Modifier with 1.0f.
            val modifier = d_2.c(Modifier, 1.0f)
            // The toggle reads selectionState when it is tapped rather than now, so it acts on
            // whatever selection is open at tap time.
            val onToggle = ToggleActionLambda(coroutineScope, selectionState, eventState, sheetController, 0)
            val actions = TopBarActionsLambda(viewModel, selectionState, expandedState, dialogState, screenName, sortState)
            filterTopBar(
                modifier, title, false, null, onToggle, actionLabel, null, hasItems,
                containerColor, contentColor, actions, false, composer, 6, 0, 2124
            )
        }
    }
}
