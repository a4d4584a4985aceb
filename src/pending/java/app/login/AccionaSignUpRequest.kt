/*
 * Builds a sign-up payload from the form's UI data and sends it with the public token, returning
 * the raw API result.
 */
package app.login

import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import result.ApiResult

suspend fun ProfileFormViewModel.accionaSignUpRequest(): ApiResult {
    // With dial code "+34" and phone "600123456" the phone becomes "+34 600123456"; with no
    // country selected it starts with a space.
    val accionaData = AccionaSignUpData(
        firstName = signUpUiData.name,
        lastName = signUpUiData.lastName,
        phone = "${selectedCountryCode?.codeDial ?: ""} ${signUpUiData.phone}",
        pass = signUpUiData.password,
        birthDate = signUpUiData.birthdate ?: "",
        email = signUpUiData.email,
        sex = signUpUiData.sex,
        appName = appName
    )
    return accionaApi.signUp(accionaData, tokenProvider.publicToken)
}
