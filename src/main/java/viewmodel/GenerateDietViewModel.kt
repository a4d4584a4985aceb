package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.StateGenerationDiet
import diet.api.DietRepository
import kotlinx.coroutines.launch

/**
 * GenerateDietFragment's view model: sends the member's data to generate a diet; stateResponse
 * tells the fragment whether it was generated, or the server's error code and message.
 */
class GenerateDietViewModel(
    private val dietRepository: DietRepository
) : ViewModel() {

    val stateResponse = MutableLiveData<StateGenerationDiet>()

    fun generateDiet(diet: GenerateDiet) {
        viewModelScope.launch {
            when (val result = dietRepository.generateDiet(diet)) {
                is SuccessResult -> stateResponse.value = StateGenerationDiet(true)
                is Failure -> {
                    val error = result.error as? ErrorData
                    stateResponse.value = StateGenerationDiet(false, error?.code, error?.message)
                }
                else -> {}
            }
        }
    }
}
