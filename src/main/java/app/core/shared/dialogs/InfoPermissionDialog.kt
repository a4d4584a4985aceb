package app.core.shared.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows InfoPermissionData; its button runs the action. */
class InfoPermissionDialog : DialogFragment() {
    var data: InfoPermissionData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restored after a recreate, it has lost its data (the action can't be saved): it closes unseen.
        val data = data ?: return super.onCreateDialog(savedInstanceState).also {
            showsDialog = false
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(data.text)
            .setPositiveButton(data.buttonText) { _, _ -> data.action() }
            .create()
    }
}
