/*
 * Wraps three video-call gateway requests: finding the active room, fetching an access token for a
 * named room, and closing a room. Each request builds its URL from string resources, awaits the
 * response and treats only HTTP 200 as success. Any other code, a missing body or another
 * exception becomes a Failure, while cancellation is rethrown.
 */
package app.chat3

import android.content.Context
import app.api.VideoCallApi
import com.zalnerix.R
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.chat.videocall.toRoomActive
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlin.coroutines.cancellation.CancellationException

class VideoCallRepository(
    private val context: Context,
    private val videoCallApi: VideoCallApi,
) {

    suspend fun getActiveRoom(): Result<RoomActive> = try {
        val url =
            context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_active_room_by_customer)
        val response = videoCallApi.getActiveRoom(url).await()

        // Only exactly 200 counts as success. Other 2xx codes such as 204 fall into the else
        // branch, and the catch below turns them into a Failure.
        if (response.code() == 200) {
            val roomActive = response.body() ?: throw Exception("Not content")
            SuccessResult(roomActive.toRoomActive())
        } else {
            throw Exception()
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun getAccessToken(roomName: String): Result<String> = try {
        val url =
            context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_get_access_token, roomName)
        val response = videoCallApi.getAccessToken(url).await()

        if (response.code() == 200) {
            val token = response.body() ?: throw Exception("Not sucessfull token")
            // Only the accessToken field of the body is returned, not the whole response object.
            SuccessResult(token.accessToken)
        } else {
            throw Exception()
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun closeRoom(roomName: String): Result<Unit> = try {
        val url =
            context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_close_room, roomName)
        val response = videoCallApi.closeRoom(url).await()

        if (response.code() == 200) {
            // closeRoom ignores the body, and the status code alone decides the result.
            SuccessResult(Unit)
        } else {
            throw Exception()
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

}
