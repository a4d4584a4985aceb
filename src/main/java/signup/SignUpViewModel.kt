package signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.repository.AppColors
import app.core.repository.SettingsRepository
import app.register.data.RegisterRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import com.zalnerix.common.entities.uimodel.commons.ResultData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sign-up form's state (SignUpFormFragment): the centres a member can sign up at (loadingState),
 * errors to show (errorState) and where the form goes next (navigationEvents).
 */
class SignUpViewModel(
    private val settingsRepository: SettingsRepository,
    private val registerRepository: RegisterRepository
) : ViewModel() {

    class Settings(val colors: AppColors)

    /** The centre token the form was opened with (a link to one centre); null when none. */
    data class NavArgs(val receivedTokenTenantId: String? = null)

    val settings: Settings
        get() = Settings(settingsRepository.appColors)

    val navArgsState = MutableStateFlow(NavArgs())

    val navigationEvents = MutableLiveData<SignUpNavigationAction>()
    val loadingState = MutableLiveData<LoadingState>()
    val errorState = MutableLiveData<ResultData>()

    private var centers: CentersToRegister? = null

    suspend fun loadCentersByTenant() {
        loadingState.postValue(LoadingState.Loading)
        val result = registerRepository.fetchCenters()
        val loaded = (result as? SuccessResult<*>)?.data as? CentersToRegister
        if (loaded != null) {
            centers = loaded
            loadingState.postValue(LoadingState.LoadingSuccess(loaded))
        } else {
            loadingState.postValue(LoadingState.LoadingError)
            errorState.postValue(ResultData(title = "The centres could not be loaded"))
        }
    }

    /**
     * Checks that the DNI matches its confirmation, then builds the register data and the chosen
     * centre's info: with a password on to the register steps, without one to the password screen.
     */
    fun handleSubmitClick(form: FormSignUp) {
        val center = centers?.firstOrNull { it.id == form.centerId } ?: return
        if (form.dni != form.confirmDni) {
            errorState.value = ResultData(title = "The DNI and its confirmation do not match")
            return
        }
        val registerData = RegisterData(
            email = form.email,
            name = form.nameSignUp,
            lastName = listOf(form.firstSurname, form.secondSurname).filter { it.isNotEmpty() }.joinToString(" "),
            nif = form.dni.ifEmpty { null },
            mobile = "",
            password = form.password
        )
        // Any centimetre label other than exactly "cm" marks a centre with non-metric units.
        val centerInfo = CenterRegisterInfo(
            center.id, center.name, center.publicToken, center.publicLOPDUrl,
            center.regionalConfiguration.centimetersText != "cm",
            center.isActiveBiometricsLOPD, center.publicBiometricsLOPDUrl
        )
        navigationEvents.value = if (form.password.isEmpty()) {
            SignUpNavigationAction.NavigateToSignUpFormSavePass(registerData, centerInfo)
        } else {
            SignUpNavigationAction.NavigateToRegisterSteps(registerData, centerInfo)
        }
    }
}
