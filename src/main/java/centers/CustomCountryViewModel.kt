package centers

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import kotlinx.coroutines.flow.MutableStateFlow

/** The country picked in a country list (ScreenActionHandler kind 10). */
class CustomCountryViewModel : ViewModel() {
    val selectedCountry = MutableStateFlow<CountryPhoneCode?>(null)

    fun selectCountry(country: CountryPhoneCode) {
        selectedCountry.value = country
    }
}
