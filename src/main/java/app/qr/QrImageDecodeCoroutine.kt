/*
 * Reads a Base64 payload from the view model's repository on the IO dispatcher and turns it into a
 * bitmap for the UI state. A successful decode stores the image with code 6. A Failure result or a
 * thrown decode error stores an empty image with the third argument true and code 3. Results that
 * are neither SuccessResult nor Failure write nothing.
 */
package app.qr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrImageDecodeCoroutine(val viewModel: QrDynamicRepositoryViewModel) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { viewModel.qrDynamicRepository.fetch() }
            if (result is SuccessResult) {
                try {
                    val base64 = result.data as String
                    val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                    // The !! throws when the bytes do not form a decodable image. Bad Base64 input
                    // and a payload that is not a String throw as well, and the catch reports all
                    // of them as the error state.
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(
                        decodedString,
                        0,
                        decodedString.size
                    )!!
                    viewModel._state.value = (
                        QrAuthDynamicUiState(
                            bitmap.asImageBitmap(), false, false, 6
                        )
                    )
                } catch (exception: Exception) {
                    viewModel._state.value = (
                        QrAuthDynamicUiState(
                            null, false, true, 3
                        )
                    )
                }
            } else if (result is Failure) {
                viewModel._state.value = (
                    QrAuthDynamicUiState(
                        null, false, true, 3
                    )
                )
            }
    }
}
