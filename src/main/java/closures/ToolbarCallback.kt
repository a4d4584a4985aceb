package closures

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A screen's back action, by kind: 1 the launch's terms (TermsConditionsFragment): not accepting them
 * leaves the app (the start activity finishes); 7 the QR screen (QrActivity) closes; 15 the biometric-data
 * screen of the settings (BiometryDataManagementFragment), 16 the invited people of the corporate programme
 * (UserInvitedCorporateFragment), 18 the booked activity's details (BookedActivityDetailsFragment) go back.
 */
class ToolbarCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as Fragment).activity?.finish()
            7 -> (target as Activity).finish()
            15, 16, 18 -> (target as Fragment).findNavController().popBackStack()
        }
    }
}
