/*
 * Shows the already loaded activities as a first load, fetches another batch for the date on the
 * IO dispatcher, and merges it key by key into the previous map, which then replaces the published
 * data.
 */
package activity.calendar

import app.binding.CheckedBindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads more activities for the given date and merges them into the previously loaded ones. */
private class MergeResultsLambda(private val self: DailyActivityViewModel, private val dateString: String) {

    suspend operator fun invoke() {
        self.updateState(firstLoad = true, data = self.previousActivities)
        val res = withContext(Dispatchers.IO) {
            self.activityRepository.associateMonth(dateString)
        }
        // A failed or empty batch clears firstLoad, but merging and publishing still run.
        if (CheckedBindingAdapters.dataOrNull(res).isNullOrEmpty()) {
            self.firstLoad.set(false)
        }
        val combinedData = mutableMapOf<String, List<Any?>>()
        combinedData.putAll(self.previousActivities)
        // Existing keys get new items appended, e.g. previous {a:[1]} plus {a:[2], b:[3]} gives
        // {a:[1,2], b:[3]}.
        CheckedBindingAdapters.dataOrNull(res)?.forEach { (key, newList) ->
            if (combinedData.containsKey(key)) {
                val currentList = combinedData[key].orEmpty().toMutableList()
                currentList.addAll(newList)
                combinedData[key] = currentList
            } else {
                combinedData[key] = newList
            }
        }
        self.previousActivities = combinedData
        self.updateState(data = self.previousActivities)
        self.firstSync.set(true)
    }
}
