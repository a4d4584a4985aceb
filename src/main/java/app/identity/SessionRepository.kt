package app.identity

import android.content.Context
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import rewards.RewardsApi
import util.UrlUtils

/**
 * The member's place in the rewards programme on the server, as ChatModule's sessionRepository:
 * fetchSession sends the tutorial's activation, which joins the member (rewardSetting.isTutorialDone).
 */
class SessionRepository(private val context: Context, private val rewardsApi: RewardsApi) {

    suspend fun fetchSession(): Result<Unit> = try {
        val response = rewardsApi.activateReward(UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_rewards_activate)).await()
        if (response.isSuccessful) SuccessResult(Unit) else Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
