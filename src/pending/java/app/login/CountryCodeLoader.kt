/*
 * Reads the country phone code list off the main thread, stores it on the view model, selects the
 * matching country, then refreshes state.
 */
package app.login

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

suspend fun countryCodeLoader(viewModel: ProfileFormViewModel, inputStream: InputStream, countryCode: String) {
    val result: CountryPhoneCodeList = withContext(Dispatchers.IO) {
        loadCountryCodesCoroutine(inputStream)
    }
    viewModel.countryCodes = result
    // Matching ignores case; find gives null when nothing matches, leaving no country selected.
    viewModel.selectedCountryCode = viewModel.countryCodes.find { it.countryCode.uppercase() == countryCode.uppercase() }
    viewModel.updateState()
}
