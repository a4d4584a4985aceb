/*
 * Sends a favourite update for one activity on the IO dispatcher and passes the unchecked result
 * to the callback.
 */
package app.assistants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TimetableBookingViewModel.updateFavoriteActivity(
    idActivity: Int,
    resultCallback: (Any?) -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        favoriteActivitiesRepository.updateFavoriteActivity(idActivity)
    }
    resultCallback(result)
}
