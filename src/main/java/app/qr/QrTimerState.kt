package app.qr

import androidx.compose.ui.graphics.ImageBitmap

/**
 * State of the member's time-limited QR: the image (null until loaded or when it failed), loading,
 * showError, and how many seconds the QR stays valid (0 = a static QR that does not expire).
 */
data class QrTimerState(
    val qr: ImageBitmap?,
    val loading: Boolean,
    val showError: Boolean,
    val timeToLive: Long,
)
