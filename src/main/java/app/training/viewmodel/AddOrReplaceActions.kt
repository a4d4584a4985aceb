package app.training.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import app.trainingsession.ui.AddOrReplaceActivityDetailFragmentArgs
import app.trainingsession.ui.AddOrReplaceExerciseDetailFragmentArgs
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.training.trainingsession.fragment.newSerie
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.launch

/**
 * Adds the chosen activity with serie to the session (action 0), or puts it in place of the
 * session's exercise (any other action), and posts on events whether it was stored; replacing
 * without a current exercise posts null.
 */
fun AddOrReplaceViewModel.onAddOrReplaceClicked(args: AddOrReplaceActivityDetailFragmentArgs, serie: EditSerie) {
    val exercise = args.basicData.exercise
    if (args.action != 0 && exercise == null) {
        events.postValue(null)
        return
    }
    viewModelScope.launch {
        val result = if (args.action == 0) {
            addOrReplaceRepository.addElement(args.basicData, args.newActivity.id, serie, null)
        } else {
            addOrReplaceRepository.replaceElement(args.basicData.idWorkoutHeader, exercise!!.idExerciseDetail, args.newActivity.id)
        }
        events.postValue(result is SuccessResult<*>)
    }
}

/**
 * Adds the chosen exercise to the session (action 0), or puts it in place of the session's
 * exercise (any other action), and posts on resultEvent whether it was stored; replacing without
 * a current exercise posts null.
 */
fun AddExerciseViewModel.onAddOrReplaceClicked(args: AddOrReplaceExerciseDetailFragmentArgs, newExercise: ExercisesObjectiveFilterItem) {
    val exercise = args.basicData.exercise
    if (args.action != 0 && exercise == null) {
        resultEvent.postValue(null)
        return
    }
    viewModelScope.launch {
        val result = if (args.action == 0) {
            addOrReplaceExerciseRepository.addElement(args.basicData, newExercise.id, newSerie(newExercise.id), null)
        } else {
            addOrReplaceExerciseRepository.replaceElement(args.basicData.idWorkoutHeader, exercise!!.idExerciseDetail, newExercise.id)
        }
        resultEvent.postValue(result is SuccessResult<*>)
    }
}
