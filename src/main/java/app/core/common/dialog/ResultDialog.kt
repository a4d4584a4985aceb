package app.core.common.dialog

import com.zalnerix.common.entities.uimodel.commons.ResultData
import dialogs.ResultDialogFragment

/** The result screen (dialogs.ResultDialogFragment) built for a ResultData. */
object ResultDialog {
    fun newInstance(resultData: ResultData): ResultDialogFragment = ResultDialogFragment().apply { this.resultData = resultData }
}
