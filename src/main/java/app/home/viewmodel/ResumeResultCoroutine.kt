/*
 * Loads the workout resume on the IO dispatcher and maps the outcome to a state on resumeLiveData.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun WorkoutResumeViewModel.ResumeResultCoroutine() {
    val raw = withContext(Dispatchers.IO) { ResumeFetchCoroutine() }
    when (raw) {
        is SuccessResult<*> -> {
            val data = raw.data as WorkoutResumeData
            resumeLiveData.value = WorkoutResumeState(data)
        }
        is Failure<*> -> {
            val error = raw.error as ErrorData?
            if (error != null) {
                // Error code 1001 starts the V2 resume load in a new coroutine on viewModelScope,
                // and that load sets the state itself. Any other error, or missing error data,
                // sets IDLE.
                if (error.code == 1001) {
                    viewModelScope.launch { ResumeV2ResultCoroutine() }
                } else {
                    resumeLiveData.value = StatelessState.IDLE
                }
            } else {
                resumeLiveData.value = StatelessState.IDLE
            }
        }
    }
}
