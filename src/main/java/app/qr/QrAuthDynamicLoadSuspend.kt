package app.qr

import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * QrAuthDynamicViewModel's start: the scanned QR (qrData's JSON) read as a QRDataAccessControl and checked
 * by AccessControlCheckCoroutine; the state ends in successRequest, or showError when the code is no access
 * data or the check fails.
 */
class QrAuthDynamicLoadSuspend(
    private val viewModel: QrAuthDynamicViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.value = QrUiState(true, false, false, 0)
        val control = try {
            Gson().fromJson(viewModel.qrData.qrCodeString, QRDataAccessControl::class.java)
        } catch (exception: Exception) {
            null
        }
        val result = if (control?.accessData != null) AccessControlCheckCoroutine(viewModel, control).execute() else null
        viewModel._state.value = if (result is SuccessResult) QrUiState(false, true, false, 0) else QrUiState(false, false, true, 0)
    }
}
