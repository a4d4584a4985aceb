package app.exercises

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import org.koin.compose.koinInject
import repository.WorkoutRepository
import workout.navigation.ExerciseState
import workoutdata.WorkoutDetails

/** The workout destinations that RouteContent draws. */
object ExerciseComposables {
    /**
     * A workout template (RouteContent 15): the workout's name and exercises, loaded by its id; an
     * exercise opens it in the workout (onNavigate with the exercise and the workout's id).
     */
    @Composable
    fun workoutTemplate(onBack: () -> Unit, idWorkout: String, isEditAvailable: Boolean, idProgram: String, isActiveEvent: Boolean,
                        options: Int, onNavigate: (Any?, Any?) -> Unit) {
        val repository: WorkoutRepository = koinInject()
        var details by remember { mutableStateOf<WorkoutDetails?>(null) }
        LaunchedEffect(idWorkout) { details = (repository.getWorkoutDetails(idWorkout) as? SuccessResult)?.data }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            details?.let { workout ->
                Text(workout.name, Modifier.padding(8.dp))
                workout.exercises.forEach { exercise ->
                    Text(exercise.name, Modifier.clickable {
                        onNavigate(ExerciseState(WorkoutExerciseItem(idExercise = exercise.id, title = exercise.name)), idWorkout)
                    }.padding(8.dp))
                }
            }
        }
    }

    /** A validated exercise (RouteContent 22): its title; its image goes back, its info opens the exercise's detail (id and title). */
    @Composable
    fun exerciseItem(onImageClick: () -> Unit, exercise: ExerciseState, onNavigate: (Any?, Any?) -> Unit) {
        val item = exercise.exercise
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onImageClick).padding(8.dp))
            Text(item.title.orEmpty(), Modifier.clickable { onNavigate(item.idExercise.toString(), item.title.orEmpty()) }.padding(8.dp))
        }
    }
}
