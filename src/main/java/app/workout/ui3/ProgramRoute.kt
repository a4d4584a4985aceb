/*
 * Draws one program screen from the view model's events state. A header row with back and refresh
 * comes first, then loading and error messages with retry. Once a program is present, its name,
 * description, start and remove buttons and its weeks follow. A week expands into its non-empty
 * days only while marked visible. Workout items render through WorkoutScreenContent with a click
 * handler built from onWorkoutAction, and any other item renders as plain text.
 */
package app.workout.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mapping.CallbackLambda
import app.workout.program.ProgramViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.navigation.WorkoutScreenContent
import workout.program.state.ProgramWorkoutState

/**
 * The program screen: the program's weeks (a week opens its days and events when selected), its
 * workouts (each drawn by the first commit's WorkoutScreenContent, opened through onWorkoutAction), start and remove, and retry after an error.
 */
@Composable
fun ProgramRoute(
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onNavigateBack: () -> Unit,
    title: String,
    onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean?) -> Unit,
    onWeekSelected: (Any) -> Unit,
    viewModel: ProgramViewModel
) {
    val state = viewModel.events.value
    // Keyed on the removed flag, so the effect restarts only when that flag changes: a true value
    // calls onNavigateBack once, not on every recomposition.
    LaunchedEffect(state.removed) {
        if (state.removed) onNavigateBack()
    }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.program_back)) }
            Text(title, Modifier.padding(12.dp))
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.program_refresh)) }
        }
        if (state.loading) Text(stringResource(R.string.program_loading))
        if (state.isError) {
            Text(stringResource(R.string.program_error))
            Button(onClick = onRetry) { Text(stringResource(R.string.program_retry)) }
        }
        // With no program yet, drawing stops here, so only the header and any loading or error
        // text show; a loaded program is drawn even below an error message.
        val program = state.program ?: return@Column
        Text(program.name)
        program.description?.let { Text(it) }
        if (state.assigned) Text(stringResource(R.string.program_started))
        Row {
            // Start goes through ProgramActionCallback built with the view model and 0, while
            // remove calls the view model directly.
            Button(onClick = ProgramActionCallback(viewModel, 0)) { Text(stringResource(R.string.program_start)) }
            TextButton(onClick = { viewModel.remove() }) { Text(stringResource(R.string.program_remove)) }
        }
        // Built once per composition and shared by every workout item below, with both the outer
        // callback and the events state in hand.
        val onWorkoutClick = WorkoutItemClickHandler(onWorkoutAction, viewModel, viewModel.events)
        program.items.forEach { week ->
            Text(stringResource(R.string.program_week, week.week), Modifier.clickable(onClick = CallbackLambda(onWeekSelected, 20, week)).padding(top = 12.dp))
            // Tapping a week heading hands that week to onWeekSelected; only weeks with
            // isVisibleProgram set draw their days.
            if (week.isVisibleProgram) {
                // Days with no items are skipped, so no empty day heading appears.
                week.days.filter { it.itemsInDay.isNotEmpty() }.forEach { day ->
                    Text(stringResource(R.string.program_day, day.day), Modifier.padding(start = 8.dp))
                    day.itemsInDay.forEach { item ->
                        val name = if (item.typeState == ProgramItemState.COMPLETED) stringResource(R.string.program_workout_done, item.name) else item.name
                        // The completed label computed above is used only for non-workout items;
                        // workout items draw their own content.
                        if (item is WorkoutItemInProgram.WorkoutInProgram) {
                            // Each composition passes a fresh ProgramWorkoutState and three false
                            // flags, and the click is wrapped with the item so the handler knows
                            // which workout was tapped.
                            WorkoutScreenContent(item.idProgramDetails, item, ProgramWorkoutState(), CallbackLambda(onWorkoutClick, 19, item), false, false, false).renderContent()
                        } else {
                            // Indented 16 dp, deeper than the 8 dp day heading, so items read as
                            // children of their day.
                            Text(name, Modifier.padding(start = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
