/*
 * Loads the centre's exercises from ExerciseRepository through Koin and keeps those of the
 * filter's muscle group when one is set. It lists their titles, and tapping one hands it to
 * onOpen.
 */
package exercises.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import core.navigation.actions.NavigationAction
import exercises.filter.HeaderAssistantConfig
import org.koin.compose.koinInject
import repository.ExerciseRepository

/**
 * The centre's exercise bank (ExerciseRepository), only the filter's muscle group when one is given;
 * an exercise opens its details through onOpen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExerciseFilterScreen(
    onBack: () -> Unit,
    exerciseFilter: HeaderAssistantConfig?,
    onOpen: NavigationAction,
    onExerciseSelected: (ExerciseBankItem) -> Unit
) {
    val repository: ExerciseRepository = koinInject()
    // The list starts empty, so it is blank until the load ends, and it stays as it was if the
    // result is not a success.
    var bank by remember { mutableStateOf(listOf<ExerciseBankItem>()) }
    // The effect is keyed on the filter object. HeaderAssistantConfig is not a data class, so a
    // new instance reloads even with the same group.
    LaunchedEffect(exerciseFilter) {
        val result = repository.getExercises()
        if (result is SuccessResult) {
            // A null filter or a null group keeps every exercise; otherwise the muscle group must
            // match exactly, case included. Each item keeps only the id, the name as title, and
            // the muscle group.
            bank = result.data
                .filter { exerciseFilter?.groupMuscle == null || it.muscleGroup == exerciseFilter.groupMuscle }
                .map { ExerciseBankItem(id = it.id, title = it.name, groupMuscle = it.muscleGroup) }
        }
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        bank.forEach { exercise ->
            Text(exercise.title, Modifier.clickable { onOpen(exercise) }.padding(8.dp))
        }
    }
}
