/*
 * Fetches a Base64 string through the view model's use case on the IO dispatcher, decodes it into
 * a bitmap and publishes a single QrAuthDynamicUiState. A decoded image produces a state holding
 * the bitmap with code 6. A Failure or any decode error produces a state with no image, the third
 * argument true and code 3. Any other result type leaves the state unchanged.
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

class ImageDecodeViewModelCoroutine(val viewModel: QrDynamicUseCaseViewModel) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { viewModel.qrDynamicUseCase.fetch() }
            if (result is SuccessResult) {
                try {
                    val base64 = result.data as String
                    val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes that are not an image, and the !!
                    // turns that into an exception. Malformed Base64 and a non-String payload also
                    // throw, so all three reach the catch below.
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
