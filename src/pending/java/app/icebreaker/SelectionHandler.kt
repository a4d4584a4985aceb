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
            is PlaceSelection.AllPlace -> viewModel.refresh()
            is PlaceSelection.SpecificPlace -> {
                val id = selection.placeId
                val vm = viewModel as BookingViewModel
                // The place flag is set before the connectivity check, so it stays true even when
                // the offline branch runs.
                vm.isPlaceSelected = true
                vm.connectivityObserver?.update()
                // The comparison is case-sensitive. A null observer gives a null status, which
                // never equals "CONNECTED", so the offline branch runs.
                if (vm.connectivityObserver?.status.equals("CONNECTED", false)) {
                    // Loading is shown first, then the place loads in the view model's own scope.
                    vm.uiState.value = BookingDetailsUiEvent(showLoading = true)
                    vm.viewModelScope.launch {
                        vm.loadPlace(id)
                    }
                } else {
                    vm.uiState.value = BookingDetailsUiEvent(showNoInternet = true, messageRes = 2131953217)
                }
            }
        }
    }
}
