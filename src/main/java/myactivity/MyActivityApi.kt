package myactivity

import com.zalnerix.common.entities.api.activity.CalendarActivityDataDto
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's logged activities of a date range, and of the months from a date. */
interface MyActivityApi {
    @GET
    fun activityByDate(@Url url: String): Deferred<CalendarActivityDataDto>

    @GET
    fun activityByMonth(@Url url: String): Deferred<CalendarActivityDataDto>
}
