package app.chat3

import com.zalnerix.R
import android.content.Context
import app.api.ScheduledVideoCallApi
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto
import kotlin.coroutines.cancellation.CancellationException

class ScheduledVideoCallRepository(
    private val context: Context,
    private val scheduledVideoCallApi: ScheduledVideoCallApi
) {

    suspend fun getScheduledVideoCall(
        customerId: String,
        token: String,
        centerId: String,
    ): Result<ScheduledVideoCallDataAccessDto> = try {
        // customerId fills the URL template, while token and centerId go in the request object.
        // The DTO is returned unmapped, and any thrown exception but a cancellation becomes a
        // Failure.
        val url = context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_scheduled_video_call, customerId)
        val response = scheduledVideoCallApi.getScheduledVideoCall(
            url,
            GetScheduledVideoCallDataAccess(
                centerId,
                token
            )
        ).await()
        SuccessResult(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
