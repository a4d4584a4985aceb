/*
 * Fetches activity data for a single date and time, or for a whole month, from MyActivityApi and
 * wraps the mapped ActivityLog in a Result. Each call builds a URL from a shared endpoint resource
 * plus a formatted path resource, awaits the API response and then converts it. The month variant
 * also passes the time zone from settings into the mapping.
 */
package app.activity

import android.content.Context
import app.core.repository.SettingsRepository
import com.zalnerix.R
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.activity.toCalendarLogsAssociateDate
import com.zalnerix.common.entities.api.activity.toCalendarLogsAssociateMonth
import extensions.resourceString
import myactivity.MyActivityApi
import kotlin.coroutines.cancellation.CancellationException

internal class ActivityAssociationRepository(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val myActivityApi: MyActivityApi
) : ActivityRepository {
    /**
     * Any exception but a cancellation, from building the URL, the request or the mapping, becomes
     * a Failure instead of propagating.
     */
    override suspend fun associateDate(
        date: String,
        time: String
    ): Result<ActivityLog> = try {
        // The endpoint and path are joined by plain concatenation, so any separator between them
        // must come from the resource strings themselves.
        val url =
            context.resourceString(R.string.api_my_activity_endpoint) + context.getString(R.string.api_my_activity_activity_by_date, date, time)
        val activityByDate = myActivityApi.activityByDate(url).await().toCalendarLogsAssociateDate()
        SuccessResult(activityByDate)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    override suspend fun associateMonth(
        date: String
    ): Result<ActivityLog> = try {
        val url =
            context.resourceString(R.string.api_my_activity_endpoint) + context.getString(R.string.api_my_activity_activity_by_month, date)
        // The time zone is read from settings on each call, so the month mapping uses whatever
        // zone is set at request time.
        val activityByMonth = myActivityApi.activityByMonth(url).await().toCalendarLogsAssociateMonth(settingsRepository.getTimeZone().getTimeZoneByIana())
        SuccessResult(activityByMonth)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
