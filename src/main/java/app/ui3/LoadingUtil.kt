/*
 * Keeps at most one non-cancelable progress dialog per instance: show creates one only when none
 * is held, and hide dismisses it and forgets it so the next show builds a fresh one.
 */
package app.ui3

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The loading indicator of a screen: a dialog with a progress bar in the given colour, shown and hidden on demand. */
class LoadingUtil(private val fragmentManager: FragmentManager, private val color: Int) {
    private var dialog: LoadingDialog? = null

    fun show() {
        // Showing after the FragmentManager has saved its state would throw, so show does nothing
        // then.
        if (dialog != null || fragmentManager.isStateSaved) return
        dialog = LoadingDialog().apply {
            arguments = Bundle().apply { putInt("color", color) }
            show(this@LoadingUtil.fragmentManager, "LOADING_DIALOG")
        }
    }

    fun hide() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    class LoadingDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            val progress = ProgressBar(requireContext())
            // The colour is read from the arguments, which survive the dialog being recreated.
            progress.indeterminateTintList = ColorStateList.valueOf(requireArguments().getInt("color"))
            return Dialog(requireContext()).apply { setContentView(progress) }
        }
    }
}
