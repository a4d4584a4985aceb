package app.core.repository

import app.core.storage.SelectedCenterPreferences
import com.zalnerix.common.entities.api.CentersData

/** The centre of the chosen account: id, name, address and whether it requires 2FA of its members. */
class CentersRepository(private val selectedCenterPreferences: SelectedCenterPreferences) {

    fun getCenterId(): String = selectedCenterPreferences.getCenterId()

    /** Same value as getCenterId. */
    fun getIdCenter(): String = getCenterId()

    fun getCenterName(): String = selectedCenterPreferences.getCenterName()

    fun isTwoFactorRequired(): Boolean =
        selectedCenterPreferences.prefs.getBoolean(selectedCenterPreferences.require2faKey, false)

    fun saveCenter(center: CentersData) {
        selectedCenterPreferences.setCenterId(center.id.toString())
        selectedCenterPreferences.setCenterName(center.name)
        selectedCenterPreferences.prefs.edit()
            .putString(selectedCenterPreferences.centerAddressKey, center.address)
            .putBoolean(selectedCenterPreferences.require2faKey, center.isRequiredMember2FA)
            .apply()
    }

    /** The centres list kept as JSON (CentersDataList), as the centre search reads it. */
    val centersPreference get() = com.zalnerix.settings.ui.StoredValue(selectedCenterPreferences.prefs, "CENTERS")

    /** Same as getCenterId. */
    fun centerId(): String = getCenterId()

    /** Same as saveCenter. */
    fun saveCenterData(center: CentersData) = saveCenter(center)
}
