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
 * DietFragment's view model: the menu of a day and the day's intakes (confirm all, change one,
 * validate one). Each intake change reloads the day's menu from the server, so the screen always
 * shows what the server stored. What DietFragment observes (DietFragmentObserver's kinds): dietState
 * true when the member has no diet yet (the consent and generate steps open), dietError true when
 * an intake call failed (the selected day is loaded again), dietLoading the day's menu with the tab
 * to show (null when it could not be loaded).
 */
class DietViewModel(
    private val dietRepository: DietRepository
) : ViewModel() {

    /** The app's settings: the custom colours and the regional week start the screen shows. */
    lateinit var settingsRepository: SettingsRepository

    constructor(dietRepository: DietRepository, settingsRepository: SettingsRepository) : this(dietRepository) {
        this.settingsRepository = settingsRepository
    }

    /** The menu of the day shown, as the server sent it last. */
    var menu: MenuDietDay? = null

    val dietState = MutableLiveData<Boolean>()

    val dietError = MutableLiveData<Boolean>()

    val dietLoading = MutableLiveData<DietViewData?>()

    /** The screen's menu, day and week states (DietFragment observes them). */
    val menuState = MutableLiveData<Pair<Boolean, Int>>()

    val dayState = MutableLiveData<Pair<Int, Intake>?>()

    val weekState = MutableLiveData<Diet>()

    /** The day (yyyy-MM-dd) of the menu shown. */
    var day: String? = null

    /** The tab shown: 0 the workout-day diet, 1 the rest-day diet. */
    var dietPosition: Int = 0

    /** Shows a menu that came in the navigation arguments. */
    fun loadMenu(data: DietViewData) {
        data.menuDiet?.let {
            day = it.date
            menu = it
            dietPosition = data.dietPosition
            dietLoading.value = data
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
            when (block(date)) {
                is Failure -> dietError.value = true
                else -> reload()
            }
        }
    }

    private suspend fun reload() {
        val date = day ?: return
        when (val result = dietRepository.getMenuDietDay(date)) {
            is SuccessResult -> {
                menu = result.data
                dietLoading.value = DietViewData(result.data, dietPosition)
            }
            is Failure -> {
                val code = (result.error as? ErrorData)?.code
                if (code == NO_DIET || code == LOPD_REQUIRED) dietState.value = true else dietLoading.value = null
            }
            else -> {}
        }
    }

    companion object {
        /** The server's answers for a member without a diet, or without the diet's consent. */
        const val NO_DIET = 6005
        const val LOPD_REQUIRED = 6006
    }
}
