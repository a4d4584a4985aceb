package app.resume

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.ProgramResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeResumeViewModel.ResumeProgramCoroutine() {
    // This is the last step of the fallback chain. On failure the state becomes NoResume with
    // no further retry.
    when (val response = withContext(Dispatchers.IO) { FetchProgramCoroutine() }) {
        is SuccessResult -> {
            val data = (response.data as ProgramResumeData)
            workoutResumeState.value = ProgramResume(data)
        }
        is Failure -> workoutResumeState.value = NoResume.INSTANCE
    }
}
