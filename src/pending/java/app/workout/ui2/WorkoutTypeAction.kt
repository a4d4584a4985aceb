/*
 * Turns a two-argument UI toggle into a coroutine launched on the view model's viewModelScope, so
 * the work is tied to the view model's lifetime. The arguments are cast and handed, with the view
 * model, to the coroutine body for the mode, and invoke returns without waiting for it.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.workout.ui4.ToggleObjectiveFilterCoroutine
import app.workout.ui4.WorkoutTypeActionCoroutine
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/** Mode 0 toggles a workout type filter, any other mode toggles a filter by its id. */
class WorkoutTypeAction(val viewModel: WorkoutViewModel, val mode: Int) :
  Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

  override fun invoke(p1: Any?, p2: Any?) {
    val model = viewModel
    when (mode) {
      0 -> {
        val workoutType = p1 as WorkoutType
        val selected = p2 as Boolean
        model.viewModelScope.launch(
          block = WorkoutTypeActionCoroutine(selected, model, workoutType, null)
        )
      }
      else -> {
        // Any Number is accepted and converted with toInt(), so a Long id is narrowed to Int; a
        // value that is not a Number throws ClassCastException.
        val id = (p1 as Number).toInt()
        val selected = p2 as Boolean
        model.viewModelScope.launch(
          block = ToggleObjectiveFilterCoroutine(selected, model, id, null)
        )
      }
    }
  }
}
