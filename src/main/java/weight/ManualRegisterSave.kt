@file:JvmName("ManualRegisterSave")

package weight

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import weightrepository.ManualRegisterWeight

/**
 * Sends the weighing entered by hand; the result (SuccessResult or Failure) is posted on
 * registerState, which ends the entry screen.
 */
fun launchSave(
    viewModel: ManualRegisterWeightViewModel,
    date: String,
    height: Number?,
    weight: Number,
    imc: Number?,
    fatPercentage: Number?,
    muscleMass: Number?
) {
    viewModel.viewModelScope.launch {
        val register = ManualRegisterWeight(
            date, height?.toInt(), weight.toDouble(), imc?.toDouble(), fatPercentage?.toDouble(), muscleMass?.toDouble()
        )
        viewModel.registerState.value = viewModel.manualRegisterWeightRepository.saveManualRegister(register)
    }
}
