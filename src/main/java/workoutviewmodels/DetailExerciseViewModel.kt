package workoutviewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The exercise edited on DetailExerciseEditableActivity (launched with the exercise and the
 * workout's origin): its series, on a copy of the exercise it was opened with, so the caller can
 * tell an edited exercise from the one it sent.
 */
class DetailExerciseViewModel(
    exercise: WorkoutExerciseItem?,
    origin: WorkoutMobileOrigin,
) : ViewModel() {

    val uiState = MutableStateFlow(copyOf(exercise ?: WorkoutExerciseItem()))

    val exerciseItem: WorkoutExerciseItem
        get() = uiState.value

    /** A series edited on CloneSeriesActivity replaces the exercise's series of the same number. */
    fun updateSerie(serie: WorkoutSeries) {
        uiState.value = uiState.value.copy(series = ArrayList(uiState.value.series.map { if (it.numberSerie == serie.numberSerie) serie else it }))
    }

    private fun copyOf(exercise: WorkoutExerciseItem) =
        exercise.copy(series = ArrayList(exercise.series.map { it.copy() }))
}
