/*
 * Builds an AlertDialog from the data set before the dialog is created: title, message, an accept
 * button that runs onAcceptListener and an optional negative button that only closes. With null
 * data the dialog has no content.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A message with an accept button (and a dismiss button when [InfoDialogData.negative] is set). */
class InfoDialogFragment : DialogFragment() {
    var data: InfoDialogData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = data
        val builder = AlertDialog.Builder(requireContext())
        if (info != null) {
            builder.setTitle(info.title)
                .setMessage(info.message)
                .setPositiveButton(info.positive) { _, _ -> info.onAcceptListener() }
            info.negative?.let { builder.setNegativeButton(it, null) }
        }
        return builder.create().apply {
            setOnShowListener {
                // The positive button exists only once the dialog is shown, so the colour is set
                // here.
                if (info != null) getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(info.colorId)
            }
        }
    }
}
