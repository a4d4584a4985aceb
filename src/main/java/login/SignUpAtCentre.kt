package login

import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.RegisterDataKt
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import retrofit2.HttpException

/**
 * The last sign-up step (InternalLoginCenterScreen): registers the form at the chosen centre (its public
 * token goes out as X-accesstoken) and keeps the new member's session and the form as their personal
 * data (read before the settings load, e.g. by the verify-e-mail greeting). Null when the account was
 * created, else the server's first error (ErrorData, code 0 when it sent none).
 */
suspend fun SignUpViewModel.signUp(
    registerData: RegisterData,
    centerInfo: CenterRegisterInfo,
    loginPreferences: LoginPreferences
): ErrorData? {
    loadingState.postValue(true)
    loginPreferences.setAccessToken(centerInfo.publicToken)
    val result = signUpRepository.signUp(registerData, registerData.email)
    loadingState.postValue(false)
    return when (result) {
        is SuccessResult -> {
            val response = result.data as SignUpResponse
            loginPreferences.setAccessToken(response.token)
            loginPreferences.setIdSocio(response.idUser)
            settingsRepository.savePersonalData(RegisterDataKt.toPersonalData(registerData))
            null
        }

        is Failure -> {
            loginPreferences.setAccessToken("")
            ((result.exception as? HttpException)?.response()?.errorBody()?.string()
                ?.let { runCatching { Gson().fromJson(it, ErrorArray::class.java).errors.firstOrNull() }.getOrNull() }
                ?: ErrorData(0, "")).also { errorState.postValue(it.message) }
        }
    }
}

/**
 * The centres the sign-up form offers (SignUpFormFragment): posted on centers, null when they could
 * not be loaded.
 */
suspend fun SignUpViewModel.loadCenters() {
    centers.setValue((signUpRepository.fetchCenters() as? SuccessResult<*>)?.data as? CentersToRegister)
}
