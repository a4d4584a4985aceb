/*
 * Hides the sheet and turns the filter off first. For an AllPlace selection it then refreshes; for
 * a SpecificPlace it marks a place as selected and loads it only when the connectivity status is
 * connected.
 */
package app.icebreaker

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.assistants.BookingBaseViewModel
import app.assistants.BookingViewModel
import app.assistants.BookingDetailsUiEvent
import androidx.compose.material3.SheetState

class SelectionHandler(
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel,
    private val selection: PlaceSelection
) {
    suspend operator fun invoke() {
        repository.hide()
        viewModel.setFilterActive(false)
        when (selection) {
            is AllPlace -> viewModel.refresh()
            is SpecificPlace -> {
                val id = selection.placeId
                val vm = viewModel as BookingViewModel
                vm.isPlaceSelected = true
                vm.connectivityObserver?.update()
                // The comparison is case-sensitive, and a null observer or status gives false, so
                // that case takes the other branch.
                if (vm.connectivityObserver?.status.equals("CONNECTED", false)) {
                    vm.uiEvent.value = BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382)
                    // Loading runs in the view model's scope, not the caller's.
                    vm.viewModelScope.launch {
                        vm.loadPlace(id)
                    }
                } else {
                    vm.uiEvent.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, 2131953217, null, null, null, null, 15743)
                }
            }
        }
    }
}
