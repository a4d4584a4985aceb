/*
 * Maps an integer kind to one sheet action and launches it in the given scope. Kinds 0 and 1 run
 * SuspendRefresh and SuspendClear, and kinds 2 to 8 each launch their own handler class. Any other
 * value falls through to ChatScreenViewModel.
 */
package app.icebreaker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.assistants.BookingBaseViewModel
import app.assistants.BookingViewModel
import app.assistants.BookingDetailsUiEvent
import androidx.compose.material3.SheetState

class ActionLauncher(
    private val scope: CoroutineScope,
    private val viewModel: BookingBaseViewModel,
    private val repository: SheetState,
    private val kind: Int
) : () -> Unit {
    /**
     * Same fields, with the sheet state passed before the view model.
     */
    constructor(scope: CoroutineScope, repository: SheetState, viewModel: BookingBaseViewModel, kind: Int) :
        this(scope, viewModel, repository, kind)

    override fun invoke() = launchAction()

    fun launchAction() {
        when (kind) {
            0 -> scope.launch { SuspendRefresh(repository, viewModel)() }
            1 -> scope.launch { SuspendClear(repository, viewModel)() }
            5 -> scope.launch { ChatRepository(repository, viewModel)() }
            3 -> scope.launch { SatisfactionClickListener(repository, viewModel)() }
            2 -> scope.launch { ResultActionListener(repository, viewModel)() }
            4 -> scope.launch { FragmentHost(repository, viewModel)() }
            // refresh() is called right away, without waiting for the launched coroutine.
            8 -> {
                scope.launch { ResultDialogFragment(repository)() }
                viewModel.refresh()
            }
            6 -> {
                scope.launch { ReplaceExerciseAction(repository, viewModel)() }
                // Kind 6 needs a BookingViewModel; it sets a loading state at once and refreshes
                // the booking in the view model's scope, separate from the sheet coroutine.
                val vm = viewModel as BookingViewModel
                vm.uiState.value = BookingDetailsUiEvent(showLoading = true)
                vm.viewModelScope.launch {
                    vm.refreshBooking()
                }
            }
            7 -> scope.launch { OpenExerciseDetailAction(repository, viewModel)() }
            else -> scope.launch { ChatScreenViewModel(repository, viewModel)() }
        }
    }
}
