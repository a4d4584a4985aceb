/*
 * Serves as a QrDataSource whose fetch delegates to fetchDynamicQrValue, which joins the QR base
 * URL with the dynamic-value path and awaits the GET. It returns only the response's value in a
 * SuccessResult, and any other exception becomes a Failure.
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
import qrsource.QrDataSource

class QrAuthDynamicValueLoader(
    val context: Context,
    val qrAuthDynamicApi: QrApi
) : QrDataSource {
    override suspend fun fetch(): Result<*> = fetchDynamicQrValue()

    suspend fun fetchDynamicQrValue(): Result<Any?> {
        return try {
            val baseUrl = context.getStringResource(R.string.qr_base_url)
            val url = baseUrl + context.getString(R.string.v1_auth_qr_dynamic_value)
            val response = qrAuthDynamicApi.getQrDynamic(url).await()
            SuccessResult(response.value)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving a
            // Failure.
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
