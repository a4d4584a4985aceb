package workoutviewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The exercise edited on DetailExerciseEditableActivity (launched with the exercise and the
 * workout's origin): its series' values and its rest time, on a copy of the exercise it was
 * opened with, so the caller can tell an edited exercise from the one it sent.
 */
class DetailExerciseViewModel(
    exercise: WorkoutExerciseItem?,
    val origin: WorkoutMobileOrigin,
) : ViewModel() {

    val uiState = MutableStateFlow(copyOf(exercise ?: WorkoutExerciseItem()))

    val exerciseItem: WorkoutExerciseItem
        get() = uiState.value

    /** A new series repeats the last one's values. */
    fun addSerie() = update { exercise ->
        val last = exercise.series.lastOrNull()
        exercise.series.add((last?.copy() ?: WorkoutSeries(idWorkoutExercise = exercise.id)).also { it.idWorkoutExercise = exercise.id })
    }

    /** The series after the removed one move up a number. */
    fun removeSerie(index: Int) = update { it.series.removeAt(index) }

    fun changeVolume(index: Int, value: String) = update { it.series[index].volumenValue = value }

    fun changeIntensity(index: Int, value: String) = update { it.series[index].intensityValue = value }

    /** Rest time in seconds, never below 0. */
    fun changeRestTime(seconds: Int) = update { it.restTime = maxOf(0, seconds) }

    /** Series cloned on CloneSeriesActivity replace the exercise's series. */
    fun updateSeries(series: List<WorkoutSeries>) = update {
        it.series.clear()
        it.series.addAll(series)
    }

    private fun update(change: (WorkoutExerciseItem) -> Unit) {
        val exercise = copyOf(uiState.value)
        change(exercise)
        exercise.series.forEachIndexed { i, serie -> serie.numberSerie = i + 1 }
        exercise.numberOfSeries = exercise.series.size
        uiState.value = exercise
    }

    private fun copyOf(exercise: WorkoutExerciseItem) =
        exercise.copy(series = ArrayList(exercise.series.map { it.copy() }))
}
