package app.login.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * The country code selector's state: the app's colours (settingsRepository.appColors) and the list of
 * country phone codes, read from the JSON stream given to loadCountryCodes.
 */
class CountryCodeSelectorViewModel(val settingsRepository: SettingsRepository) : ViewModel() {

    val countryCodes = MutableLiveData<CountryPhoneCodeList>()

    /**
     * Reads the whole stream as UTF-8 JSON (code, dial_code, name per entry), closes it and posts
     * the list.
     */
    suspend fun loadCountryCodes(stream: InputStream) {
        countryCodes.value = withContext(Dispatchers.IO) {
            stream.use { Gson().fromJson(it.reader(Charsets.UTF_8), CountryPhoneCodeList::class.java) }
        }
    }
}
