/*
 * Loads a QR and its lifetime for viewModel.mode on the IO dispatcher. On success it stores the
 * response, refreshes the QR state and starts a new timer. Any other result refreshes the state
 * with the error flag set.
 */
package app.qr

import app.assistants.HeaderAssistantConfig
import app.result.SuccessResult
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCountdownCoroutine(val viewModel: QrCodeViewModel) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { viewModel.qrRepository.fetchQrWithTimeOfLife(viewModel.mode) }
            when (result) {
                is SuccessResult -> {
                    viewModel.qrResponse = result.data as QrWithTimeOfLife
                    QrCodeViewModel.refreshQr(viewModel, false, false, 3)
                    // timeToLive is multiplied by 1000 before the conversion to Long, so a value
                    // of 30 gives 30000.
                    viewModel.timer = HeaderAssistantConfig((((result.data as QrWithTimeOfLife).timeToLive * 1000)).toLong(), viewModel)
                    viewModel.timer?.start()
                }
                else -> {
                    QrCodeViewModel.refreshQr(viewModel, false, true, 1)
                }
            }
    }
}
