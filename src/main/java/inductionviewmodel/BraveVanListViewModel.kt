/*
 * Backs the induction task list. getTasks fills dataDL from InductionAssistantRepository and
 * raises isLoading for the length of the call. callCenter fetches the centre's phone number and
 * opens the dialer with it. Data supplies the list's colours and reads the regional configuration
 * and time zone from the settings repository.
 */
package inductionviewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import induction.InductionAssistantRepository
import kotlinx.coroutines.launch

/**
 * The induction assistant's task list: loads the member's tasks into dataDL (isLoading while it
 * runs) and dials the centre.
 */
class BraveVanListViewModel(
    private val context: Context,
    settingsRepository: SettingsRepository,
    private val repository: InductionAssistantRepository
) : ViewModel() {

    val data = Data(context, settingsRepository)
    val dataDL = MutableLiveData<Array<OnBoardingTask>>()
    val isLoading = MutableLiveData<Boolean>()

    /** A failed load leaves dataDL unchanged. */
    suspend fun getTasks() {
        // LiveData.value may only be set on the main thread, so getTasks has to run in a
        // main-thread coroutine.
        isLoading.value = true
        val result = repository.getTasks()
        if (result is SuccessResult) {
            // Converted because dataDL holds an array, not a list.
            dataDL.value = result.data.toTypedArray()
        }
        isLoading.value = false
    }

    fun callCenter() {
        // Runs in viewModelScope, so the lookup is cancelled if the view model is cleared first; a
        // failed lookup opens nothing.
        viewModelScope.launch {
            val result = repository.getCenterPhone()
            if (result is SuccessResult) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context;
                // ACTION_DIAL only fills in the number, and the member still places the call.
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.data))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /** The settings the list shows its tasks with: brand colours, date format and time zone. */
    class Data(context: Context, private val settingsRepository: SettingsRepository) {
        /**
         * Resolved once, when the view model is built; each getter below reads the repository
         * again on every call.
         */
        val colors = Colors(
            ContextCompat.getColor(context, R.color.colorPrimary),
            ContextCompat.getColor(context, R.color.colorAccent)
        )

        fun getDateTimeBooking(): RegionalConfigurationDataSettings = settingsRepository.getRegionalConfiguration()

        fun getTimeZone(): TimeZoneData = settingsRepository.getTimeZone()
    }

    class Colors(val primaryColor: Int, val secondaryColor: Int)
}
