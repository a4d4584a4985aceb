/*
 * Loads diary activity data from a fixed URL: the resolved base string plus the diaryActivityData
 * path, with no per-user argument. It returns the awaited DiaryActivityData as a SuccessResult, or
 * any non-cancellation Exception as a Failure, both typed as Result<Any>.
 */
package app.home.data

import android.content.Context
import app.core.util.resolveString
import app.network.home.DiaryActivityApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.home.DiaryActivityData
import kotlin.coroutines.cancellation.CancellationException

class DiaryActivityLoader(
    private val context: Context,
    private val getSheduleTaskApi: DiaryActivityApi
) {

    suspend fun loadDiaryActivity(): Result<Any> {
        return try {
            val url =
                resolveString(context, R.string.BASE_URL) + context.getString(R.string.diaryActivityData)

            val response: DiaryActivityData = getSheduleTaskApi.fetchDiaryActivity(
                url
            ).await()

            SuccessResult(response)
        } catch (e: CancellationException) {
            // Cancellation must escape here so the calling coroutine actually stops.
            throw e
        } catch (e: Exception) {
            // Any other Exception, including one thrown while resolving strings, is returned as a
            // Failure.
            Failure(e)
        }
    }
}
