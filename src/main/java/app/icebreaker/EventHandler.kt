/*
 * Routes one callback argument by kind. Kind 1 treats it as a guest id for GuestIdUpdater, and
 * kind 0 treats it as a PlaceSelection for SelectionHandler. Any other kind treats it as a
 * nullable ApiResult. Sheet work is launched in the given scope, while result loading runs in the
 * view model's own scope, so the two run independently.
 */
package app.icebreaker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.assistants.BookingBaseViewModel
import app.assistants.BookingViewModel
import app.assistants.BookingDetailsUiEvent
import androidx.compose.material3.SheetState

class EventHandler(
    private val scope: CoroutineScope,
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Reorders the arguments and fixes kind at 2, so handlers built this way always take the
     * ApiResult path.
     */
    constructor(scope: CoroutineScope, viewModel: BookingBaseViewModel, repository: SheetState) : this(scope, repository, viewModel, 2)

    override fun invoke(p1: Any?) {
        when (kind == 1) {
            true -> {
                val guestId = p1 as String
                scope.launch { GuestIdUpdater(repository, viewModel, guestId)() }
            }
            else -> {
                when (kind == 0) {
                    true -> {
                        val selection = p1 as PlaceSelection
                        scope.launch { SelectionHandler(repository, viewModel, selection)() }
                    }
                    else -> {
                        // A null result does nothing; otherwise the view model must be a
                        // BookingViewModel or the cast throws.
                        val result = p1 as ApiResult?
                        if (result != null) {
                            scope.launch { ResultOptionListener(repository, viewModel)() }
                            val vm = viewModel as BookingViewModel
                            vm.uiEvent.value = BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382)
                            vm.viewModelScope.launch {
                                vm.loadResult(result)
                            }
                        }
                    }
                }
            }
        }
    }
}
