package exercisebank

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.programs.Image
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.AddOrReplaceExerciseRepository
import util.ExerciseOption

/** What the exercise bank shows: the exercises of the chosen category that pass the search and the filters. */
data class ExerciseBankUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val selectedCategory: Int? = null,
    val exercises: List<ExerciseBankItem> = emptyList()
)

/** The muscle groups of the bank (id to name) and those the filter sheet keeps; empty when none is chosen. */
class ExerciseBankFilters {
    val groups = mutableStateListOf<Pair<Int, String>>()
    val selected = mutableStateListOf<Int>()

    fun isEmpty(): Boolean = selected.isEmpty()
}

/**
 * The centre's exercise bank (AddOrReplaceExerciseRepository, every muscle group), opened on the category of
 * exerciseOption (strength without one): the category's exercises whose title holds the search text, only the
 * chosen muscle groups when the filters have any.
 */
class ExerciseBankViewModel(
    exerciseOption: ExerciseOption?,
    private val repository: AddOrReplaceExerciseRepository,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /** The centre's colours as the bank draws them. */
    class AppSettings(private val repository: SettingsRepository) {
        val colors = this

        fun primaryColor() = Color(repository.appColors.primaryColor)

        fun secondaryColor() = Color(repository.appColors.secondaryColor)
    }

    val appSettings = AppSettings(settingsRepository)
    val filters = ExerciseBankFilters()
    private val state = MutableStateFlow(ExerciseBankUiState(selectedCategory = (exerciseOption ?: ExerciseOption.STRENGTH).id))
    val uiState: StateFlow<ExerciseBankUiState> = state
    private var bank: List<ExerciseBankItem> = emptyList()
    private var search = ""

    init {
        load()
    }

    private fun load() {
        state.value = state.value.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            val result = repository.getExercisesObjectiveFilters(-1)
            if (result is SuccessResult) {
                bank = result.data.map {
                    ExerciseBankItem(id = it.id, title = it.title.orEmpty(), description = it.description,
                        idTypeObjetive = it.idTypeObjetive, idGroupMuscle = it.idGroupMuscle, groupMuscle = it.groupMuscle,
                        groupMuscleSet = it.groupMuscleSet, urlVideo = it.urlVideo, urlVideoCustom = it.urlVideoCustom,
                        image = Image(it.image.url), imageSecondary = it.imageSecondary?.let { image -> Image(image.url) })
                }
                filters.groups.clear()
                filters.groups.addAll(bank.map { it.idGroupMuscle to it.groupMuscle.orEmpty() }.distinct())
                show(isLoading = false)
            } else {
                state.value = state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    private fun show(isLoading: Boolean = state.value.isLoading) {
        val words = search.trim().lowercase().split(" ").filter { it.isNotEmpty() }
        state.value = state.value.copy(isLoading = isLoading, exercises = bank.filter { exercise ->
            exercise.idTypeObjetive == state.value.selectedCategory &&
                (filters.isEmpty() || exercise.idGroupMuscle in filters.selected) &&
                words.all { exercise.title.lowercase().contains(it) }
        })
    }

    fun searchExercises(text: String) {
        search = text
        show()
    }

    fun selectCategory(category: Int, text: String) {
        search = text
        state.value = state.value.copy(selectedCategory = category)
        load()
    }

    fun applyFilters(text: String) {
        search = text
        show()
    }

    fun clearFilters(text: String) {
        filters.selected.clear()
        applyFilters(text)
    }

    fun retry() = load()
}
