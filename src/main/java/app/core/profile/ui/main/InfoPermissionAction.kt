package app.core.profile.ui.main

import android.Manifest
import androidx.fragment.app.Fragment

/** Asks again for the profile photo's permissions once the member has read why they are needed. */
class InfoPermissionAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 0
        )
    }
}
