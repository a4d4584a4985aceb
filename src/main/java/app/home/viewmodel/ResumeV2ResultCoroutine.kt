/*
 * Loads the V2 workout resume on the IO dispatcher. Success wraps it in WorkoutV2ResumeState, and
 * failure sets EMPTY, while the first resume load sets IDLE.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutResumeViewModel.ResumeV2ResultCoroutine() {
    val raw = withContext(Dispatchers.IO) { ResumeV2FetchCoroutine() }
    when (raw) {
        is SuccessResult<*> -> {
            val data = raw.data as WorkoutV2ResumeData
            resumeLiveData.value = WorkoutV2ResumeState(data)
        }
        is Failure<*> ->
            resumeLiveData.value = StatelessState.EMPTY
    }
}
