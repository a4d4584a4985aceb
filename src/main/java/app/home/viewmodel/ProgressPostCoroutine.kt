/*
 * Loads diary activity on the IO dispatcher; success publishes its data on events, failure
 * publishes null, and other results change nothing.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScheduleTaskViewModel.ProgressPostCoroutine() {
    val raw = withContext(Dispatchers.IO) { ProgressFetchCoroutine() }
    when (raw) {
        is SuccessResult<*> -> events.value = raw.data
        is Failure<*> -> events.value = null
        else -> {}
    }
}
