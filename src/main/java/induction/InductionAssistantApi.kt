package induction

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's induction (onboarding) tasks. */
interface InductionAssistantApi {
    @GET
    fun getOnBoardingTasks(@Url url: String): Deferred<ArrayList<OnBoardingTask>>
}
