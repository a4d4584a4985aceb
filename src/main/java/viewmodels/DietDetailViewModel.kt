package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import diet.api.DietRepository
import kotlinx.coroutines.launch

/**
 * DietLOPDFragment's view model: accepting the diet's consent on the server. dietState turns true
 * once the server stored it (the fragment then loads today's diet); dietError holds a failure.
 */
class DietDetailViewModel(
    private val dietRepository: DietRepository
) : ViewModel() {

    val dietState = MutableLiveData<Boolean>()

    val dietError = MutableLiveData<ErrorData?>()

    fun acceptLOPD() {
        viewModelScope.launch {
            when (val result = dietRepository.acceptLOPD()) {
                is SuccessResult -> dietState.value = true
                is Failure -> dietError.value = result.error as? ErrorData
                else -> {}
            }
        }
    }
}
