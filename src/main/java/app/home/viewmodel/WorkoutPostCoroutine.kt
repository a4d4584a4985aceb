/*
 * Loads the current weight on the IO dispatcher; success publishes its data on events, failure
 * publishes null, and any other result changes nothing.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CurrentWeightViewModel.WorkoutPostCoroutine() {
    val raw = withContext(Dispatchers.IO) { WorkoutFetchCoroutine() }
    when (raw) {
        is SuccessResult -> events.value = raw.data
        is Failure       -> events.value = null
        else             -> {}
    }
}
