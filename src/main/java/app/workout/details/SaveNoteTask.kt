/*
 * A timer task that hides the soft keyboard, saves the note text through the fragment's view model
 * in a coroutine, then posts an update to the observations holder on the main thread. The note's
 * ids come from the first series when any series exist, otherwise from the exercise.
 */
package app.workout.details

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.ui.actions.TargetActionRunnable
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import com.zalnerix.training.trainingsession.fragment.workoutdetails.saveNote
import java.util.TimerTask
import kotlinx.coroutines.launch
import serieedit.SerieEditListener as WorkoutDetailsListener

internal class SaveNoteTask(
    private val host: ExerciseHeaderHolder,
    private val fragment: WorkoutDetailsListener,
    private val t: Editable?,
) : TimerTask() {
    override fun run() {
        // Hide keyboard
        val imm = host.binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(host.binding.root.windowToken, 0)

        // Taken as a String before launching, so the coroutine gets fixed text; a null editable
        // passes a null note.
        val text = t?.toString()
        // Throws ClassCastException if the listener is not a WorkoutDetailsFragment.
        val fragment = fragment as WorkoutDetailsFragment
        if (fragment.args.series.isEmpty()) {
            val viewModel = fragment.viewModel
            val idWorkoutHeader = fragment.args.exercise.idWorkoutHeader
            val idExerciseDetail = fragment.args.exercise.idExerciseDetail
            viewModel.viewModelScope.launch {
                viewModel.saveNote(text, idWorkoutHeader, idExerciseDetail)
            }
        } else {
            val viewModel = fragment.viewModel
            // Only the first series' ids are used, whatever the series count.
            val idWorkoutHeader = fragment.args.series[0].idWorkoutHeader
            val idDetail = fragment.args.series[0].idDetail
            viewModel.viewModelScope.launch {
                viewModel.saveNote(text, idWorkoutHeader, idDetail)
            }
        }

        fragment.contentHost?.observationsViewHolder?.let {
            // TimerTask runs on the timer's background thread, so the view update is posted to the
            // main looper.
            Handler(Looper.getMainLooper())
                .post(TargetActionRunnable(13, it))
        }
    }
}
