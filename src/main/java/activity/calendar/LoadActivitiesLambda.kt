/*
 * Fetches activities and sports center on the IO dispatcher; on success it stores the result on
 * the view model and replaces the UI state with one built from it, while a failure leaves both
 * untouched.
 */
package activity.calendar

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the activity catalog and publishes it to the UI state. */
class LoadActivitiesLambda(private val self: RegisterActivityViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            self.addOrReplaceExerciseRepository.getActivitiesAndSportsCenter()
        }
        when (result) {
            is SuccessResult<*> -> {
                val activities = result.data as GetActivitiesAndSportsCenter
                // The same object is kept on the view model and passed into the new UI state.
                self.sportsCenter = activities
                self.uiState.value = (
                    RegisterActivityUiState(false, null, activities, 3)
                )
            }

            is Failure<*> -> { /* activity load failed */
            }
        }
    }
}
