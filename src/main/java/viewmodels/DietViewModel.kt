package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.diet.MenuDietDay
import diet.api.DietRepository
import kotlinx.coroutines.launch

/**
 * DietFragment's view model: the menu of a day (dietState), loading and errors, and the day's
 * intakes: confirm all, change one, validate one. Each intake change reloads the day's menu from
 * the server, so dietState always shows what the server stored.
 */
class DietViewModel(
    private val dietRepository: DietRepository
) : ViewModel() {

    /** The app's settings: the custom colours and the regional week start the screen shows. */
    lateinit var settingsRepository: SettingsRepository

    constructor(dietRepository: DietRepository, settingsRepository: SettingsRepository) : this(dietRepository) {
        this.settingsRepository = settingsRepository
    }

    val dietState = MutableLiveData<MenuDietDay>()

    val dietError = MutableLiveData<ErrorData?>()

    val dietLoading = MutableLiveData<Boolean>()

    /** The screen's menu, day and week states (DietFragment observes them). */
    val menuState = MutableLiveData<Pair<Boolean, Int>>()

    val dayState = MutableLiveData<Pair<Int, Intake>?>()

    val weekState = MutableLiveData<Diet>()

    /** The day (yyyy-MM-dd) of the menu shown. */
    var day: String? = null

    /** Shows a menu that came in the navigation arguments. */
    fun loadMenu(data: DietViewData) {
        data.menuDiet?.let {
            day = it.date
            dietState.value = it
        }
    }

    fun load(date: String) {
        day = date
        viewModelScope.launch { reload() }
    }

    fun confirmIntakes() = intakeCall { dietRepository.confirmIntake(it) }

    fun changeIntake(idIntake: Int) = intakeCall { dietRepository.changeIntake(it, idIntake) }

    fun validateIntake(idIntake: Int, isValidated: Boolean) =
        intakeCall { dietRepository.validateIntake(it, idIntake, isValidated) }

    private fun intakeCall(block: suspend (String) -> Result<*>) {
        val date = day ?: return
        viewModelScope.launch {
            dietLoading.value = true
            when (val result = block(date)) {
                is Failure -> {
                    dietLoading.value = false
                    dietError.value = result.error as? ErrorData
                }
                else -> reload()
            }
        }
    }

    private suspend fun reload() {
        val date = day ?: return
        dietLoading.value = true
        val result = dietRepository.getMenuDietDay(date)
        dietLoading.value = false
        when (result) {
            is SuccessResult -> dietState.value = result.data
            is Failure -> dietError.value = result.error as? ErrorData
            else -> {}
        }
    }
}
