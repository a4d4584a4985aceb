package app.workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem
import kotlinx.coroutines.launch
import repository.WorkoutRepository

/** Searches the member's workouts and programs by text (ActionCallbackLambda kind 5); results holds what the last search found. */
class SearchViewModel(private val workoutRepository: WorkoutRepository) : ViewModel() {
    var results: ArrayList<SelfAssignedWorkoutListItem> = ArrayList()

    fun search(query: String) {
        viewModelScope.launch {
            val result = workoutRepository.getWorkouts(null, null, query)
            if (result is SuccessResult) {
                results.clear()
                results.addAll(result.data)
            }
        }
    }
}
