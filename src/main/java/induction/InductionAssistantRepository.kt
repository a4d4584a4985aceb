package induction

import android.content.Context
import api.retrofit.ContactDetailsApi
import app.core.storage.LoginPreferences
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.api.onboarding.TaskAvailability
import repository.workoutCall
import retrofit2.HttpException

/**
 * The induction assistant's data: the member's onboarding tasks, a task's free slots on a day
 * (date "yyyy-MM-dd"), booking a slot of a task or cancelling it, and the centre's phone. Every call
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

    suspend fun getTaskAvailability(idTask: Int, date: String): Result<List<TaskAvailability>> = workoutCall(context) {
        val url = context.getString(R.string.url_base) +
            context.getString(R.string.url_onboarding_task_availability, idTask.toString(), date)
        inductionAssistantApi.getTaskAvailability(url).await()
    }

    /** Books the slot starting at date (as the availability gave it) of task idTask with trainer idStaff. */
    suspend fun bookTask(idTask: Int, date: String, idStaff: Int?): Result<Unit> = workoutCall(context) {
        val url = context.getString(R.string.url_base) +
            context.getString(R.string.url_onboarding_task_bookings, loginPreferences.getIdSocio().toString(), idTask)
        val response = inductionAssistantApi.bookTask(url, TaskBookingRequest(date, idStaff)).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /** Cancels the booking idStaffAssignTask of task idTask. */
    suspend fun cancelTaskBooking(idTask: Int, idStaffAssignTask: Int): Result<Unit> = workoutCall(context) {
        val url = context.getString(R.string.url_base) +
            context.getString(R.string.url_onboarding_task_booking, loginPreferences.getIdSocio().toString(), idTask, idStaffAssignTask)
        val response = inductionAssistantApi.cancelTaskBooking(url).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
