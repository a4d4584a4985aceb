/*
 * Second step of the resume fallback chain: loads the V2 workout resume on Dispatchers.IO and
 * publishes it as WorkoutV2Resume. On failure it launches the program resume step.
 */
package app.resume

import app.result.Failure
import app.result.SuccessResult
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun HomeResumeViewModel.ResumeWorkoutV2Coroutine() {
    // Only the fetch runs on IO; the state is written back on the caller's context.
    when (val response = withContext(Dispatchers.IO) { FetchWorkoutV2Coroutine() }) {
        is SuccessResult -> {
            val data = (response.data as WorkoutV2ResumeData)
            workoutResumeState.value = WorkoutV2Resume(data)
        }
        // Falls back to the program resume
        is Failure -> viewModelScope.launch { ResumeProgramCoroutine() }
    }
}
