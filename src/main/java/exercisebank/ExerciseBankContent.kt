/*
 * Draws the exercise bank as three composables: the page with search, category chips, filter entry
 * and list; a bottom bar that confirms the chosen exercises; and a dialog of muscle groups. None
 * keeps remembered state. Every tap leaves through a callback, and only the dialog writes
 * directly, into the shared ExerciseBankFilters. Whether exerciseOption is null decides if rows
 * choose exercises or open them.
 */
package exercisebank

import app.workout.ui5.WorkoutScreenUtils
import chips.ChipState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import util.ExerciseOption

/**
 * The exercise bank's page: back, the search field, the category chips (none while loading) and the filters, then
 * the exercises. With an exercise option a tap on an exercise chooses it or takes it back (the one chosen first is
 * selectedExerciseId), without one it opens the exercise like its info button does.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExerciseBankContent(
    paddingValues: PaddingValues,
    exercises: List<ExerciseBankItem>,
    exerciseOption: ExerciseOption?,
    onBackPressed: () -> Unit,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    showError: Boolean,
    selectedCategory: Int?,
    onClickFilters: () -> Unit,
    backgroundColor: Color,
    isLoading: Boolean,
    onCategoryClick: (Int) -> Unit,
    hasFilters: Boolean,
    selectedExercises: List<ExerciseBankItem>,
    onClickInExercise: (ExerciseBankItem) -> Unit,
    showConfirmButton: Boolean,
    selectedExerciseId: Int,
    onSelectExercise: (ExerciseBankItem) -> Unit
) {
    Column(Modifier.padding(paddingValues).padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBackPressed).padding(8.dp))
        OutlinedTextField(searchText, onSearchTextChange, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.hint_search)) }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // There is one chip per ExerciseOption entry. Only a chip whose state is UNSELECTED
            // reacts to taps, so the chosen chip never calls onCategoryClick again.
            ExerciseOption.entries.forEach { option ->
                val state = WorkoutScreenUtils.chipStateFor(option, selectedCategory, isLoading)
                val selected = state == ChipState.SELECTED
                Text(stringResource(option.label),
                    Modifier.clickable(state == ChipState.UNSELECTED) { onCategoryClick(option.id) }.padding(8.dp),
                    color = if (selected) backgroundColor else Color.Unspecified,
                    fontWeight = if (selected) FontWeight.Bold else null)
            }
            // A trailing dot marks that filters are set. The filter entry can't be opened while
            // loading.
            Text(stringResource(R.string.label_filter) + if (hasFilters) " •" else "",
                Modifier.clickable(!isLoading, onClick = onClickFilters).padding(8.dp))
        }
        // The empty message shows only once loading is over without an error, so it never stands
        // in for a spinner or an error view.
        if (!isLoading && !showError && exercises.isEmpty()) {
            WorkoutScreenUtils.EmptyResultsMessage()
        }
        LazyColumn {
            // Rows are keyed by exercise id, so ids must be unique in the list; LazyColumn throws
            // on a duplicate key.
            items(exercises, key = { it.id }) { exercise ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (exerciseOption != null) {
                        // The box is checked when the exercise is in selectedExercises. Ticking it
                        // goes through the same onSelectExercise as tapping the row.
                        Checkbox(exercise in selectedExercises, { onSelectExercise(exercise) })
                    }
                    Column(Modifier.weight(1f).clickable {
                        if (exerciseOption != null) onSelectExercise(exercise) else onClickInExercise(exercise)
                    }.padding(8.dp)) {
                        // Only the exercise whose id equals selectedExerciseId is bold; with no
                        // match, none is.
                        Text(exercise.title, fontWeight = if (exercise.id == selectedExerciseId) FontWeight.Bold else null)
                        Text(exercise.groupMuscle.orEmpty())
                    }
                    // The info icon opens the exercise in both modes, so an exercise can be viewed
                    // without being chosen.
                    Icon(Icons.Filled.Info, stringResource(R.string.button_see_exercise),
                        Modifier.clickable { onClickInExercise(exercise) }.padding(8.dp))
                }
            }
        }
    }
}

/** Confirms the exercises chosen for the exercise option ("Add (n)"); nothing without an option or a choice. */
@Composable
fun ExerciseBankBottomBar(
    exerciseOption: ExerciseOption?,
    selectedExercises: List<ExerciseBankItem>,
    backgroundColor: Color,
    contentColor: Color,
    onClickConfirm: () -> Unit
) {
    // The bar is hidden in browse mode and while nothing is chosen, so onClickConfirm never runs
    // with an empty choice.
    if (exerciseOption != null && selectedExercises.isNotEmpty()) {
        Button(onClickConfirm, Modifier.fillMaxWidth().padding(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) {
            // The count is the list size; for example, three chosen exercises give the add label
            // followed by " (3)".
            Text(stringResource(R.string.button_add) + " (" + selectedExercises.size + ")")
        }
    }
}

/** The filter sheet: the bank's muscle groups to keep; Apply and Reset hand on, outside it closes. */
@Composable
fun ExerciseBankFilterSheet(
    show: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    onDismiss: () -> Unit,
    filters: ExerciseBankFilters,
    onApply: () -> Unit,
    onClear: () -> Unit
) {
    if (!show) return
    // Back or a tap outside calls onDismiss and leaves filters.selected as it was edited.
    Dialog(onDismiss) {
        Surface { Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.label_filter), fontWeight = FontWeight.Bold)
            // A tap adds or removes the group id in filters.selected at once, and the checkboxes
            // redraw from that snapshot list; the exercise list changes only when the caller
            // re-filters.
            filters.groups.forEach { (id, name) ->
                Row(Modifier.toggleable(id in filters.selected) { if (it) filters.selected.add(id) else filters.selected.remove(id) },
                    verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox has no handler of its own, so a tap is handled once, by the
                    // row's toggleable.
                    Checkbox(id in filters.selected, null)
                    Text(name)
                }
            }
            Row {
                // Reset and Apply only call back; clearing the selection is left to onClear.
                Button(onClear) { Text(stringResource(R.string.filter_reset)) }
                Button(onApply, colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) {
                    Text(stringResource(R.string.filter_apply))
                }
            }
        } }
    }
}
