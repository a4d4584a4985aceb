package app.modules.dialogs.notification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shows one push: title, description and its text, with an OK button; closed by the button, back or
 * outside, it has the callback fetch the history.
 */
class ReadNotificationDialog : DialogFragment() {
    var data: ReadNotificationData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val shown = data
        return AlertDialog.Builder(requireContext())
            .setTitle(shown?.title)
            .setMessage(listOfNotNull(shown?.description, shown?.text).joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok) { _, _ -> shown?.callback?.fetchNotifications() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        data?.callback?.fetchNotifications()
    }
}
