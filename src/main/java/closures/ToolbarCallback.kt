package closures

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A screen's back action, by kind: 15 the biometric-data screen of the settings
 * (BiometryDataManagementFragment), 16 the invited people of the corporate programme
 * (UserInvitedCorporateFragment); both go back to the settings' main screen.
 */
class ToolbarCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15, 16 -> (target as Fragment).findNavController().popBackStack()
        }
    }
}
