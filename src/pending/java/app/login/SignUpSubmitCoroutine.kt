/*
 * Validates the sign-up form and sends the sign-up request off the main thread only when every
 * check passes. A successful response is stored in preferences (user id, token, language code and
 * centers as JSON), and the first center is passed on. Settings are then loaded, and onSuccess
 * runs only if that also succeeds. Every failure is reported by updating the view model state
 * rather than by throwing.
 */
package app.login

import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.register.toCenterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.Failure
import app.result.SuccessResult
import java.util.regex.Pattern

suspend fun signUpSubmitCoroutine(viewModel: ProfileFormViewModel, onSuccess: () -> Unit) {
    val isEmailInvalid = !viewModel.dateUtils.isValidEmail(viewModel.signUpUiData.email)
    // The contains check is case-sensitive, so an address containing "@ACCIONA" passes it.
    val isAccionaEmail = viewModel.signUpUiData.email == viewModel.blockedEmail ||
        viewModel.signUpUiData.email.contains("@acciona", ignoreCase = false)
    // 8 to 15 characters with at least one digit and one letter
    val isPassInvalid =
        !Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(viewModel.signUpUiData.password).matches()
    val isConfirmPassInvalid = viewModel.signUpUiData.password != viewModel.signUpUiData.repeatPassword
    // All checks run before this test, so one updateState call can flag every failing field at
    // once.
    if (isEmailInvalid || isPassInvalid || isConfirmPassInvalid || isAccionaEmail) {
        viewModel.updateState(isEmailError = isEmailInvalid, passwordNotConfirmError = isConfirmPassInvalid, registerError = isPassInvalid, isAccionaError = isAccionaEmail)
        return
    }
    val result = withContext(Dispatchers.IO) {
        viewModel.accionaSignUpRequest()
    }
    if (result is SuccessResult && result.data is AccionaSignUpResponse) {
        val preferences = viewModel.loginRepository.preferences
        preferences.setUserId(result.data.idUser)
        preferences.setToken(result.data.token)
        preferences.sharedPreferences.edit().putString(preferences.languageKey, result.data.codeLanguage).apply()
        preferences.setCenters(centerList = Gson().toJson(result.data.centers))
        val centersData: CentersData = result.data.centers[0].toCenterData()
        viewModel.centersEvent.e(centersData)

        // This shadows the outer result and runs on the caller's dispatcher, not on IO.
        val result = viewModel.settingsRepository.loadSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        if (result is SuccessResult) {
            onSuccess()
        } else {
            viewModel.updateState(registerUserError = true)
        }
    } else {
        // The server's message is passed only when the failure carries ErrorData; otherwise only
        // the flag is set.
        if (result is Failure && result.error is ErrorData) viewModel.updateState(
            registerUserError = true,
            errorMessage = result.error.message
        ) else viewModel.updateState(registerUserError = true)
    }
}
