/*
 * Wraps the poll endpoints as suspend calls that each return a Result. Every method builds its URL
 * from B_2.r0 applied to base_url plus a string resource, awaits the matching PollsApi call, and
 * turns the outcome into a SuccessResult or a Failure. The methods share no state and can be
 * called in any order.
 */
package app.coroutines

import android.content.Context
import android.net.Uri
import app.api.PollsApi
import app.core.storage.SettingsPreferences
import app.result.Failure
import com.zalnerix.R
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import x5.B_2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each call joins base_url with an endpoint string and returns any Exception but a cancellation as
 * a Failure instead of throwing it.
 */
class PollsRepository(
    private val context: Context,
    private val pollsApi: PollsApi,
    private val settingsPreferences: SettingsPreferences,
) {

    /**
     * Returns the fetched polls filtered to those whose typePoll equals the id of some PollType;
     * an empty response yields a successful empty list, not null.
     */
    suspend fun getPolls(): Result<List<PollDataItem>?> {
        return try {
            val url = B_2.r0(context, R.string.base_url) + context.getString(R.string.api_get_poll)
            val pollsResponse = pollsApi.getPolls(url).await()
            val typesPolls = PollType.values().map { it.id }
            // Only polls of a known type are kept
            SuccessResult(pollsResponse.filter { typesPolls.contains(it.typePoll) })
        } catch (e: CancellationException) {
            // Caught ahead of Exception because CancellationException is itself an Exception;
            // rethrowing lets the caller's coroutine cancel instead of receiving a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun answerPoll(poll: ParamsAnswerPoll): Result<Unit> {
        return try {
            val url = B_2.r0(context, R.string.base_url) + context.getString(R.string.api_send_answer)
            pollsApi.answerPoll(url, poll).await()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun changeWantPolls(paramWantPoll: Boolean): Result<Unit> {
        return try {
            val url = B_2.r0(context, R.string.base_url) + context.getString(R.string.api_change_want_poll)
            // The flag travels in a ParamsChangeWantPolls body rather than in the URL.
            pollsApi.changeWantPolls(url, ParamsChangeWantPolls(paramWantPoll)).await()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun sendPollByEmail(emailUser: String): Result<Unit> {
        return try {
            val url = B_2.r0(context, R.string.base_url) + context.getString(R.string.api_send_poll_by_email, Uri.encode(emailUser))
            pollsApi.sendPollByEmail(url).await()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
