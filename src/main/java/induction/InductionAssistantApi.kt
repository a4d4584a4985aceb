package induction

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.api.onboarding.TaskAvailability
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's induction (onboarding) tasks, a task's free slots on a day, booking and cancelling a slot. */
interface InductionAssistantApi {
    @GET
    fun getOnBoardingTasks(@Url url: String): Deferred<ArrayList<OnBoardingTask>>

    @GET
    fun getTaskAvailability(@Url url: String): Deferred<List<TaskAvailability>>

    @POST
    fun bookTask(@Url url: String, @Body body: TaskBookingRequest): Deferred<Response<Unit>>

    @DELETE
    fun cancelTaskBooking(@Url url: String): Deferred<Response<Unit>>
}
