/*
 * Requests a QR with a caller-chosen lifetime and wraps the whole awaited response in a
 * SuccessResult, or any non-cancellation exception in a Failure.
 */
package api.continuation

import android.content.Context
import app.api.qr.QrApi
import app.common.support.getStringResource
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException

class QrTimeOfLifeLoader(
    val context: Context,
    val qrApi: QrApi
) {
    suspend fun fetchQrWithTimeOfLife(timeOfLife: Int): Result<Any?> {
        return try {
            val baseUrl = context.getStringResource(R.string.qr_base_url)
            // timeOfLife fills the format argument of the v1_auth_qr string, so a value such as 30
            // is written into the path before the base URL is prefixed.
            val endPoint = baseUrl + context.getString(R.string.v1_auth_qr, timeOfLife)
            val response = qrApi.getQrWithTimeOfLife(endPoint).await()
            SuccessResult(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
