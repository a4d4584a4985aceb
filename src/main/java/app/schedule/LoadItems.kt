/*
 * Reads cached items for the query on the IO dispatcher, then, back on the caller's context,
 * stores them and resets the screen state.
 */
package app.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadItemsWork(
    private val repository: BaseWorkoutViewModel,
    private val query: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val items = withContext(Dispatchers.IO) {
            repository.loadCachedItemsBlocking(query)
        }

        repository.setWorkoutItems(items)

        repository.resetScreenState()
    }
}
