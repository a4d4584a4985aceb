/*
 * Posts a scanned QR's access data to a URL built from a base URL resource and a path resource,
 * then wraps the whole awaited response in a SuccessResult or any other exception in a Failure.
 */
package api.continuation

import android.content.Context
import app.api.qr.QrAccessControlApi
import app.common.support.getStringResource
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import kotlin.coroutines.cancellation.CancellationException

class QrAccessControlLoader(
    val context: Context,
    val qrAccessControlApi: QrAccessControlApi
) {
    suspend fun checkAccessControl(qrDataAccessControl: QRDataAccessControl): Result<Any?> {
        return try {
            val baseUrl = context.getStringResource(R.string.access_control_base_url)
            val url = baseUrl + context.getString(R.string.v1_auth_qr_access_control)
            val response = qrAccessControlApi.postAccessControl(url, qrDataAccessControl.accessData).await()
            SuccessResult(response)
        } catch (exception: CancellationException) {
            // Caught before the generic Exception branch because CancellationException is itself
            // an Exception and would otherwise turn a cancelled coroutine into a Failure.
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
