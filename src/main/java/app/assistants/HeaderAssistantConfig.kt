package app.assistants

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.qr.QrCodeViewModel
import app.qr.QrCountdownCoroutine
import kotlinx.coroutines.launch

/**
 * Life of the member's time-limited QR: when [millisInFuture] have passed the QR has expired and
 * the view model loads a new one. A QR without a time to live (0) is not renewed.
 */
class HeaderAssistantConfig(
    private val millisInFuture: Long,
    private val viewModel: QrCodeViewModel,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (millisInFuture <= 0L) return
        viewModel.viewModelScope.launch { QrCountdownCoroutine(viewModel).execute() }
    }
}
