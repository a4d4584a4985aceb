package app.core.profile.ui.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the app's page of the system settings, where the member can grant the denied permissions. */
class ForcePermissionAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }
}
