package activity.calendar

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the activity catalog and publishes it to the UI state. */
private class LoadActivitiesLambda(private val self: RegisterActivityViewModel) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            self.addOrReplaceExerciseRepository.getActivitiesAndSportsCenter()
        }
        // On failure, sportsCenter and the UI state keep their previous values.
        when (result) {
            is SuccessResult<*> -> {
                // This cast assumes every successful result carries GetActivitiesAndSportsCenter;
                // any other payload throws ClassCastException here.
                val activities = result.data as GetActivitiesAndSportsCenter
                self.sportsCenter = activities
                self.uiState.value = (
                    RegisterActivityUiState(filteredActivitiesAndSports = activities)
                )
            }

            is Failure<*> -> { /* activity load failed */
            }
        }
    }
}
