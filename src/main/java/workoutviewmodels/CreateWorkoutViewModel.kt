package workoutviewmodels

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.ExerciseRepository
import repository.WorkoutRepository

/**
 * The exercise bank's filter, shared by the create-workout screen and the filter screen it opens:
 * the muscle groups to choose from and the chosen one (null: all).
 */
class ExerciseFilterConfig {
    var groups: List<String> = emptyList()
    var selected: String? = null
}

data class CreateWorkoutUiState(
    val name: String = "",
    val photo: Uri? = null,
    val items: List<WorkoutItem> = emptyList(),
    val bank: List<WorkoutExerciseItem> = emptyList(),
    val muscleGroup: String? = null,
    val isShowIntens: Boolean = false,
    val exerciseToShow: WorkoutExerciseItem? = null,
    val superSerieToShow: WorkoutSuperSerieItem? = null,
    /** The super series the next exercise taken from the bank goes into. */
    val targetSuperSerie: String? = null,
    val snackbar: String? = null,
    val saving: Boolean = false,
    val savedId: String? = null,
    val error: String? = null
)

/**
 * Builds a new workout of the member: its name, photo and elements (exercises of the bank with
 * their number of series, and super series grouping exercises), then saves it to the server.
 * deletedMessage is the snackbar text shown when an exercise is deleted.
 */
class CreateWorkoutViewModel(
    private val deletedMessage: String,
    private val workoutRepository: WorkoutRepository,
    private val exerciseRepository: ExerciseRepository,
    private val filterConfig: ExerciseFilterConfig,
    private val context: Context
) : ViewModel() {

    val uiState = MutableStateFlow(CreateWorkoutUiState())
    private var bank: List<WorkoutExerciseItem> = emptyList()

    /** The exercise last taken out of its place; a move puts it into a super series. */
    private var movingExercise: WorkoutExerciseItem? = null

    init {
        viewModelScope.launch { loadBank() }
    }

    suspend fun loadBank() {
        val result = exerciseRepository.getExercises()
        if (result is SuccessResult) {
            bank = result.data.map {
                WorkoutExerciseItem(name = it.name, title = it.name, idExercise = it.id, muscleGroup = it.muscleGroup,
                    numberOfSeries = it.series)
            }
            uiState.value = uiState.value.copy(bank = filtered(uiState.value.muscleGroup))
        }
    }

    private fun filtered(group: String?) = bank.filter { group == null || it.muscleGroup == group }

    fun setName(name: String) {
        uiState.value = uiState.value.copy(name = name, error = null)
    }

    fun setPhoto(photo: Uri?) {
        uiState.value = uiState.value.copy(photo = photo)
    }

    private fun update(items: List<WorkoutItem>) {
        items.forEachIndexed { i, item -> item.order = i }
        uiState.value = uiState.value.copy(items = items)
    }

    private fun newExercise(exercise: WorkoutExerciseItem, superSerie: String?) =
        exercise.copy(id = UUID.randomUUID().toString(), idWorkoutSuperSerie = superSerie, series = ArrayList())

    private fun withExercises(superSerie: WorkoutSuperSerieItem, exercises: List<WorkoutExerciseItem>) =
        superSerie.copy(exercises = ArrayList(exercises.mapIndexed { i, it -> it.copy(order = i, idWorkoutSuperSerie = superSerie.id) }))

    private fun mapSuperSerie(id: String?, change: (WorkoutSuperSerieItem) -> WorkoutSuperSerieItem) =
        uiState.value.items.map { if (it is WorkoutSuperSerieItem && it.id == id) change(it) else it }

    /** Adds an exercise of the bank at the end, or into the super series waiting for one. */
    fun addExercise(exercise: WorkoutExerciseItem) {
        val target = uiState.value.targetSuperSerie
        if (target != null && uiState.value.items.any { it is WorkoutSuperSerieItem && it.id == target }) {
            update(mapSuperSerie(target) { withExercises(it, it.exercises + newExercise(exercise, target)) })
            uiState.value = uiState.value.copy(targetSuperSerie = null)
        } else {
            update(uiState.value.items + newExercise(exercise, null))
        }
    }

    /** Adds the bank's exercise idExercise (as the exercise bank screen hands it back) like addExercise. */
    fun addBankExercise(idExercise: Int) {
        bank.firstOrNull { it.idExercise == idExercise }?.let { addExercise(it) }
    }

    /** Puts the bank's exercises idExercises, in this order, in the place of the exercise replaced (inside its super series if it was in one). */
    fun replaceExercise(replaced: WorkoutExerciseItem, idExercises: List<Int>) {
        val chosen = idExercises.mapNotNull { id -> bank.firstOrNull { it.idExercise == id } }
        update(uiState.value.items.flatMap {
            when {
                it.id == replaced.id -> chosen.map { e -> newExercise(e, null) }
                it is WorkoutSuperSerieItem -> listOf(withExercises(it, it.exercises.flatMap { e ->
                    if (e.id == replaced.id) chosen.map { c -> newExercise(c, it.id) } else listOf(e)
                }))
                else -> listOf(it)
            }
        })
    }

    /** Changes the number of series (at least one) of an exercise or of a super series (its exercises take the super series'). */
    fun changeSeries(item: WorkoutItem, delta: Int) {
        update(uiState.value.items.map {
            when {
                it.id != item.id -> it
                it is WorkoutExerciseItem -> it.copy(numberOfSeries = maxOf(1, (it.numberOfSeries ?: 0) + delta))
                it is WorkoutSuperSerieItem -> it.copy(numberOfSeries = maxOf(1, it.numberOfSeries + delta))
                else -> it
            }
        })
    }

    /** Puts an element edited on another screen (same id) back in its place. */
    fun replaceItem(item: WorkoutItem) {
        update(uiState.value.items.map { if (it.id == item.id) item else it })
    }

    /** Hands the bank's muscle groups and the chosen one to the filter screen. */
    fun filterToConfig() {
        filterConfig.groups = bank.mapNotNull { it.muscleGroup }.distinct()
        filterConfig.selected = uiState.value.muscleGroup
    }

    /** Shows the bank filtered by what the filter screen chose. */
    fun applyFilter() {
        val group = filterConfig.selected
        uiState.value = uiState.value.copy(muscleGroup = group, bank = filtered(group))
    }

    fun intensityInfo(show: Boolean) {
        uiState.value = uiState.value.copy(isShowIntens = show)
    }

    /** Opens an exercise's details, or closes them when they are open. */
    fun workoutExerciseToShow(exercise: WorkoutExerciseItem) {
        val shown = uiState.value.exerciseToShow
        uiState.value = uiState.value.copy(exerciseToShow = if (shown?.id == exercise.id) null else exercise)
    }

    fun workoutSuperSerieToShow(superSerie: WorkoutSuperSerieItem) {
        val shown = uiState.value.superSerieToShow
        uiState.value = uiState.value.copy(superSerieToShow = if (shown?.id == superSerie.id) null else superSerie)
    }

    /** Takes an exercise out of the workout (or of its super series); it is kept for a move. */
    fun deleteExercise(exercise: WorkoutExerciseItem, showSnackBar: Boolean = true) {
        movingExercise = exercise
        update(uiState.value.items.filter { it.id != exercise.id }.map {
            if (it is WorkoutSuperSerieItem) withExercises(it, it.exercises.filter { e -> e.id != exercise.id }) else it
        })
        if (showSnackBar) {
            uiState.value = uiState.value.copy(snackbar = deletedMessage)
        }
    }

    /**
     * Turns the exercise with this id into a super series, with the exercise last taken out as its
     * second one; without one, the next exercise of the bank goes into it.
     */
    fun createSuperSerie(id: String?) {
        val moving = movingExercise
        movingExercise = null
        val superSerieId = UUID.randomUUID().toString()
        update(uiState.value.items.map {
            if (it is WorkoutExerciseItem && it.id == id) {
                withExercises(WorkoutSuperSerieItem(name = it.title, id = superSerieId, numberOfSeries = it.numberOfSeries ?: 1,
                    restTime = it.restTime), listOfNotNull(it, moving))
            } else {
                it
            }
        })
        if (moving == null) {
            uiState.value = uiState.value.copy(targetSuperSerie = superSerieId)
        }
    }

    /** Puts the exercise last taken out into this super series; without one, the next exercise of the bank goes there. */
    fun addExerciseFromSuperSerie(id: String?) {
        val moving = movingExercise
        if (moving == null) {
            uiState.value = uiState.value.copy(targetSuperSerie = id)
        } else {
            movingExercise = null
            update(mapSuperSerie(id) { withExercises(it, it.exercises + moving) })
        }
    }

    /** Takes every element of this bank exercise out of the workout. */
    fun removeExercise(idExercise: Int) {
        update(uiState.value.items.filter { !(it is WorkoutExerciseItem && it.idExercise == idExercise) })
    }

    /** Takes out the exercise at order idOrder of the element idWorkout (the exercise itself, or its super series). */
    fun removeExerciseOnWorkout(workoutExerciseItem: WorkoutExerciseItem, idWorkout: String?, idOrder: Int) {
        if (idWorkout == workoutExerciseItem.id) {
            update(uiState.value.items.filterNot { it.id == idWorkout && it.order == idOrder })
        } else {
            update(mapSuperSerie(idWorkout) { withExercises(it, it.exercises.filterNot { e -> e.order == idOrder }) })
        }
    }

    fun deleteSuperSerie(superSerie: WorkoutSuperSerieItem) {
        update(uiState.value.items.filter { it.id != superSerie.id })
    }

    fun removeExerciseInSuperSerie(idSuperSerie: String?, workoutExerciseItem: WorkoutExerciseItem) {
        update(mapSuperSerie(idSuperSerie) { withExercises(it, it.exercises.filter { e -> e.id != workoutExerciseItem.id }) })
    }

    fun snackbarShown() {
        uiState.value = uiState.value.copy(snackbar = null)
    }

    /**
     * Saves the workout: its exercises in order (those of a super series one after the other) with
     * their number of series, and the photo as Base64; the server's message is kept on failure.
     */
    suspend fun save() {
        val state = uiState.value
        uiState.value = state.copy(saving = true, error = null)
        val exercises = state.items.flatMap {
            when (it) {
                is WorkoutExerciseItem -> listOf(it)
                is WorkoutSuperSerieItem -> it.exercises.map { e -> e.copy(numberOfSeries = it.numberOfSeries) }
                else -> emptyList()
            }
        }
        val image = state.photo?.let { uri ->
            context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        }
        val result = workoutRepository.createWorkout(state.name, exercises.map { it.idExercise },
            exercises.map { it.numberOfSeries ?: 1 }, image)
        uiState.value = when (result) {
            is SuccessResult -> uiState.value.copy(saving = false, savedId = result.data)
            is Failure -> uiState.value.copy(saving = false, error = (result.error as? ErrorData)?.message ?: result.exception?.message)
            else -> uiState.value.copy(saving = false)
        }
    }
}
