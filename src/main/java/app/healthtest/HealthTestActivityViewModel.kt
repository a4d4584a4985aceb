package app.healthtest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import healthdata.HealthTestRepository

/**
 * HealthTestActivity's state: the health-test repository (repository.appColors for its options
 * panel, repository.infoMessagePreferences for its info message), and whether the member is adding
 * a test (true shows the panel, FragmentStateObserver kind 11).
 */
class HealthTestActivityViewModel(@JvmField val repository: HealthTestRepository) : ViewModel() {
    val addingTest = MutableLiveData<Boolean>()

    /**
     * Whether the info message of this test type is still wanted: the flag that
     * HealthTestClickListener clears ("don't show again"), true until then. Types without a flag
     * have no info message.
     */
    fun showInfoMessage(type: ProfileTabCustomizationType): Boolean {
        val preferences = repository.infoMessagePreferences
        val key = when (type) {
            ProfileTabCustomizationType.COOPER_TEST -> preferences.showCooperKey
            ProfileTabCustomizationType.ONE_RM_TEST -> preferences.showStrengthKey
            ProfileTabCustomizationType.FLEXIBILITY_TEST -> preferences.showFlexibilityKey
            ProfileTabCustomizationType.ROCKPORT_TEST -> preferences.showRockportKey
            ProfileTabCustomizationType.MEASUREMENTS -> preferences.showMeasurementsKey
            ProfileTabCustomizationType.BLOOD_PRESSURE -> preferences.showBloodPressureKey
            ProfileTabCustomizationType.VO2_MAX_TEST -> preferences.showVo2Key
            else -> return false
        }
        return preferences.prefs.getBoolean(key, true)
    }
}
