/*
 * Calls f(pageIndex, 0f) on the pager, then resets the assistants UI state with the view model's
 * list and selection and no pending page, and stores i() divided by pageSize.
 */
package app.icebreaker

import androidx.compose.runtime.MutableState
import app.assistants.BaseAssistantsViewModel
import app.assistants.OtherAssistantsUiState
import app.assistants.OtherAssistantsViewModel
import t4.s_2

class RatioUpdater(
    private val pager: s_2,
    private val pageIndex: Int,
    private val viewModel: BaseAssistantsViewModel,
    private val pageSize: Int,
    private val pageCountState: MutableState<Int>
) {
    suspend operator fun invoke() {
        pager.f(pageIndex, 0f)
        val vm = viewModel as OtherAssistantsViewModel
        vm.uiState.value = OtherAssistantsUiState(
            listAssistants = vm.listAssistants,
            selectedAssistant = vm.selectedAssistant,
            pendingPage = null
        )
        val total = pager.i()
        // This is integer division: 10 with pageSize 4 gives 2, and pageSize 0 throws.
        val ratio = total / pageSize
        pageCountState.value = ratio
    }
}
