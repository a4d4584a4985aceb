/*
 * Builds the assistant progress chart URL by joining the resolved base string with a path resource
 * formatted with the stored getIdSocio() value. It fetches that URL through AssistantProgressApi
 * and wraps the awaited AssistantProgressData in a SuccessResult. The return type is Result<Any>,
 * so the payload's static type is lost to callers.
 */
package app.home.data

import android.content.Context
import app.core.storage.LoginPreferences
import app.core.util.resolveString
import app.network.home.AssistantProgressApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.home.AssistantProgressData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the member's assistant progress chart. Any Exception but a cancellation is returned as a
 * Failure instead of propagating.
 */
class AssistantProgressLoader(
    private val context: Context,
    private val loginPreferences: LoginPreferences,
    private val assistantProgressDataApi: AssistantProgressApi
) {
    suspend fun loadAssistantProgress(): Result<Any> {
        return try {
            val url = resolveString(context, R.string.BASE_URL) +
                    context.getString(R.string.getAssistantProgressChart, loginPreferences.getIdSocio())
            val response: AssistantProgressData = assistantProgressDataApi.fetchAssistantProgress(
                url
            ).await()
            SuccessResult(response)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of being reported as an ordinary Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
