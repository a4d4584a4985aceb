/*
 * Shows a two-item list dialog and forwards the tap to actions.
 */
package app.core.profile.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalnerix.R

/** Asks where the new profile photo comes from: the gallery or the camera. */
class ChangeProfilePhotoDialog : DialogFragment() {
    /**
     * Not saved with the fragment: after recreation it is null until set again, and taps then do
     * nothing.
     */
    var actions: ChangeProfilePhotoActions? = null

    /**
     * Index 0 is the gallery; any other index goes to the camera.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.txt_gallery), getString(R.string.txt_camera))) { _, which ->
                if (which == 0) actions?.onGallerySelected() else actions?.onCameraSelected()
            }
            .create()
}
