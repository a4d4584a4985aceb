package app.healthtest

import app.result.SuccessResult
import com.zalnerix.common.entities.api.healthtest.DownloadTestData

/**
 * Loads the member's tracing documents for TracingFragment: stateHolder then carries the
 * DownloadTestData, or null when the request failed (the screen shows it empty).
 */
suspend fun VO2TestViewModel.loadTracing() {
    val result = healthTestRepository.getDownloadTests("tracing")
    stateHolder.value = (result as? SuccessResult<DownloadTestData>)?.data
}
