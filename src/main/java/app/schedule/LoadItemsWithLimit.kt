/*
 * Reads cached items for the query and limit on the IO dispatcher, then, back on the caller's
 * context, stores them in the view model and resets its screen state.
 */
package app.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadItemsWithLimitWork(
    private val repository: BaseWorkoutViewModel,
    private val query: String,
    private val limit: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val items = withContext(Dispatchers.IO) {
            repository.loadCachedItemsBlocking(query, limit)
        }

        repository.setWorkoutItems(items)

        repository.resetScreenState()
    }
}
