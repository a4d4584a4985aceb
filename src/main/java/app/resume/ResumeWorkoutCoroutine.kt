/*
 * Loads the workout resume off the main thread and publishes it to workoutResumeState. On failure
 * it launches the V2 step, which in turn falls back to the program resume.
 */
package app.resume

import app.result.Failure
import app.result.SuccessResult
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun HomeResumeViewModel.ResumeWorkoutCoroutine() {
    when (val response = withContext(Dispatchers.IO) { FetchWorkoutCoroutine() }) {
        is SuccessResult -> {
            // The success payload is cast, so a payload of any other type throws
            // ClassCastException.
            val data = (response.data as WorkoutResumeData)
            workoutResumeState.value = WorkoutResume(data)
        }
        // Falls back to the V2 workout resume
        is Failure -> viewModelScope.launch { ResumeWorkoutV2Coroutine() }
    }
}
