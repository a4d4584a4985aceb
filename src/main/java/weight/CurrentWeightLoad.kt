@file:JvmName("CurrentWeightLoad")

package weight

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import kotlinx.coroutines.launch

/**
 * Loads the member's latest weighing into the state: loading while the call runs, then the data,
 * or no data when the member has none or the call failed.
 */
fun loadLastWeight(viewModel: CurrentWeightViewModel) {
    viewModel.mutableState.value = LastWeightUiState(true, null, 2)
    viewModel.viewModelScope.launch {
        val result = viewModel.currentWeightRepository.loadCurrentWeight()
        viewModel.mutableState.value = LastWeightUiState(false, (result as? SuccessResult)?.data, 0)
    }
}
