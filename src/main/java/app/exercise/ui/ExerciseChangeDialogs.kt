/*
 * Shows a two-button warning dialog in the given fragment manager, with texts read from string
 * resources at call time; only the continue button is wired to the callback.
 */
package app.exercise.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialogs.ActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import dialogs.ResultDialogFragment

/**
 * Tells, in fm, that the exercise that replaces another may log its series in another way; its
 * continue button runs callback.
 */
fun showExerciseSeriesTypeDialog(context: Context, fm: FragmentManager, callback: () -> Unit) {
    val resultData = ResultData().apply {
        title = context.getString(R.string.exercise_series_type_title)
        subtitle = context.getString(R.string.exercise_series_type_text)
        type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        textButton1 = context.getString(R.string.button_continue_change)
        textButton2 = context.getString(R.string.cancel)
        level = LevelResultScreen.WARNING
        // No listener is set for the cancel button here.
        listener1 = ActionCallback { callback() }
    }
    val dialog = ResultDialogFragment()
    dialog.resultData = resultData
    // The tag lets the shown dialog be found again in fm with findFragmentByTag.
    dialog.show(fm, "EXERCISE_SERIES_TYPE_DIALOG")
}
