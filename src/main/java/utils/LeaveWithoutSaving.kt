/*
 * Fills a ResultData with string resources, gives it to a new ResultDialogFragment and shows that
 * dialog in fragmentManager.
 */
package utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialogs.ActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import dialogs.ResultDialogFragment

/**
 * Asks, in fragmentManager, whether to leave a screen whose changes are not saved: the first
 * button leaves (closeAction), the second stays.
 */
fun showLeaveWithoutSavingDialog(context: Context, fragmentManager: FragmentManager, closeAction: () -> Unit) {
    val resultData = ResultData().apply {
        title = context.getString(R.string.change_modal_title)
        subtitle = context.getString(R.string.unsaved_changes_text)
        type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        textButton1 = context.getString(R.string.button_exit)
        textButton2 = context.getString(R.string.cancel)
        level = LevelResultScreen.WARNING
        // Only the first button gets a listener, so the second runs no caller code and closeAction
        // runs only from the first.
        listener1 = ActionCallback { closeAction() }
    }
    val dialog = ResultDialogFragment()
    // The data is assigned before show, so it is already in place when the fragment manager adds
    // the dialog.
    dialog.resultData = resultData
    // The fixed tag lets this dialog be found again in fragmentManager by that string.
    dialog.show(fragmentManager, "LEAVE_WITHOUT_SAVING_DIALOG")
}
