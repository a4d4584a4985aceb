package induction

import android.content.Context
import api.retrofit.ContactDetailsApi
import app.core.storage.LoginPreferences
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import repository.workoutCall

/**
 * The induction assistant's data: the member's onboarding tasks and the centre's phone. Every call
 * answers a SuccessResult with the payload or a Failure with the server's first error.
 */
class InductionAssistantRepository(
    private val context: Context,
    private val loginPreferences: LoginPreferences,
    private val inductionAssistantApi: InductionAssistantApi,
    private val contactDetailsApi: ContactDetailsApi
) {
    suspend fun getTasks(): Result<ArrayList<OnBoardingTask>> = workoutCall(context) {
        val url = context.getString(R.string.url_base) +
            context.getString(R.string.url_onboarding_tasks, loginPreferences.getIdSocio().toString())
        inductionAssistantApi.getOnBoardingTasks(url).await()
    }

    suspend fun getCenterPhone(): Result<String> = workoutCall(context) {
        contactDetailsApi.getContactDetails(
            context.getString(R.string.url_base) + context.getString(R.string.url_get_contact_details_center)
        ).await().phone
    }
}
