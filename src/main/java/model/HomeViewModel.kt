package model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings

/**
 * The diary's home state while the member's settings are requested from the API (GetDataFromApiTask):
 * state says whether a pull-to-refresh may start (not while the request runs), loading whether it
 * runs, data the centre's settings it brought, error that it failed and message the server's text.
 */
class HomeViewModel(val repository: HomeRepository) : ViewModel() {
    val state = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val data = MutableLiveData<CenterSettingAndPermissionDataSettings>()
    val message = MutableLiveData<String>()
}
