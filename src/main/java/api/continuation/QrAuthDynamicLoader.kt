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

class QrAuthDynamicLoader(
    val context: Context,
    val qrAuthDynamicApi: QrApi
) : QrDataSource {
    override suspend fun fetch(): Result<*> = fetchDynamicQrAuth()

    /**
     * Returns only the response's value. Any exception but a cancellation, from building the URL or
     * awaiting the call, becomes a Failure instead of being thrown.
     */
    suspend fun fetchDynamicQrAuth(): Result<Any?> {
        return try {
            val baseUrl = context.getStringResource(R.string.qr_base_url)
            val url = baseUrl + context.getString(R.string.v1_auth_qr_dynamic)
            val response = qrAuthDynamicApi.getQrDynamic(url).await()
            SuccessResult(response.value)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
