/*
 * Fetches a chat authorization from the gateway once and keeps it in memory, so later getAuth
 * calls return the stored value without another request. Failures other than cancellation come
 * back as a Failure instead of being thrown.
 */
package app.chat3

import android.content.Context
import app.api.ChatApi
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.chat.auth.ChatAuth
import kotlin.coroutines.cancellation.CancellationException

class ChatAuthRepository(
    val context: Context,
    val chatApi: ChatApi
) {

    private var auth: ChatAuth? = null

    suspend fun getAuth(): Result<ChatAuth> = try {
        val mAuth = if (auth == null) {
            requestAuth()
            auth!!
        } else {
            auth!!
        }
        SuccessResult(mAuth)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    private suspend fun requestAuth() {
        val url = context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_chat_auth)
        val response = chatApi.getChatAuth(url).await()
        // A response with no body throws here and leaves auth null, so the next getAuth call tries
        // the request again.
        auth = response.body() ?: throw Exception()
    }
}
