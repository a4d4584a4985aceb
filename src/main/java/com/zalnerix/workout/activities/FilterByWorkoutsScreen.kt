/*
 * Renders FilterByWorkoutsViewModel's filter list twice: as removable chips for the selected
 * items, then as the full list with check marks. TYPE items are shown only while the mode is
 * expanded. Every tap is forwarded as a WorkoutFilterActions value, and the screen never changes
 * the view model itself. Selection marks therefore change only after the activity acts and the
 * state emits again.
 */
package com.zalnerix.workout.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import org.koin.androidx.compose.koinViewModel
import workoutviewmodels.FilterByWorkoutsViewModel
import workoutviewmodels.WorkoutFilterItem

/** What the workout filter screen asks its activity to do. */
sealed class WorkoutFilterActions {
    object OnChangeMode : WorkoutFilterActions()
    data class OnFilterSelected(val filteritem: WorkoutFilterItem) : WorkoutFilterActions()
    data class OnClickFilterSelected(val filteritem: WorkoutFilterItem) : WorkoutFilterActions()
    object ClickResetFilter : WorkoutFilterActions()
    object OnApplyFilterSelected : WorkoutFilterActions()
}

/**
 * The workout filter: the selected chips on top, then the workout types (shown while the mode is
 * expanded) and the fitness objectives, with reset and apply.
 */
@Composable
fun FilterByWorkoutsScreen(
    onBackPressed: () -> Unit,
    actionsScreen: (WorkoutFilterActions) -> Unit,
    viewModel: FilterByWorkoutsViewModel = koinViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // TYPE items take their text from the WorkoutType whose id matches the item's id; first throws
    // NoSuchElementException if none matches. Every other kind uses item.name.
    @Composable
    fun label(item: WorkoutFilterItem): String =
        if (item.kind == WorkoutFilterItem.Kind.TYPE) stringResource(WorkoutType.values().first { it.id == item.id }.typeName)
        else item.name
    Column(Modifier.padding(16.dp)) {
        Row {
            Text(stringResource(R.string.button_back), Modifier.clickable { onBackPressed() })
        }
        Row {
            // Chips show only selected items and skip the ALL kind; tapping one sends
            // OnClickFilterSelected with that item.
            state.filters.filter { it.selected && it.kind != WorkoutFilterItem.Kind.ALL }.forEach { item ->
                Text("× " + label(item), Modifier.padding(4.dp).clickable { actionsScreen(WorkoutFilterActions.OnClickFilterSelected(item)) })
            }
        }
        // Tapping the title sends OnChangeMode, which is the only control here tied to the
        // expanded mode.
        Text(stringResource(R.string.title_workouts), Modifier.clickable { actionsScreen(WorkoutFilterActions.OnChangeMode) })
        // With modeExpanded false and filters [ALL, TYPE x, objective y], only ALL and y are
        // listed; with it true, all three are listed.
        state.filters.filter { state.modeExpanded || it.kind != WorkoutFilterItem.Kind.TYPE }.forEach { item ->
            Text((if (item.selected) "✓ " else "") + label(item),
                Modifier.padding(4.dp).clickable { actionsScreen(WorkoutFilterActions.OnFilterSelected(item)) })
        }
        Button(onClick = { actionsScreen(WorkoutFilterActions.ClickResetFilter) }) { Text(stringResource(R.string.filter_reset)) }
        Button(onClick = { actionsScreen(WorkoutFilterActions.OnApplyFilterSelected) }) { Text(stringResource(R.string.filter_apply)) }
    }
}
