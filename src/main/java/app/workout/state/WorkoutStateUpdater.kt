/*
 * Routes one callback value into one or two Compose states, with the branch chosen by the kind
 * fixed at construction. Kinds 0 to 3 handle a text layout, a float or int slider value and a
 * boolean. Kinds 4 to 7 turn an hours-minutes-seconds time into seconds, and any other kind treats
 * the value as a workout item. Each branch casts without checking, so the caller must pass the
 * type its kind expects. The two states are the only output, and both are shared with whoever
 * created them.
 */
package app.workout.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.common.util.LoadingState
import app.common.util.SelectionState
import time.TimeHms
import time.TimeValue
import app.ui3.formatDuration
import app.workout.item.WorkoutItemUi

class WorkoutStateUpdater(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val textLayoutResult = p1 as TextLayoutResult
                // Only the first layout pass decides how many lines are shown
                if ((primaryState.value as Number).toInt() == 0) {
                    val multiParagraph = textLayoutResult.multiParagraph
                    // With one line this stores Int.MAX_VALUE; with three lines it stores 2.
                    secondaryState.value = if (multiParagraph.lineCount < 2) Int.MAX_VALUE else 2
                    // Once a nonzero count is stored, later layout passes skip this block.
                    primaryState.value = multiParagraph.lineCount
                }
            }

            1 -> {
                val sliderValue = (p1 as Number).toFloat()
                // Kinds 1 and 2 differ only in converting to Float or to Int; both raise the
                // primary flag before storing the value.
                primaryState.value = true
                secondaryState.value = sliderValue
            }

            2 -> {
                val sliderValue = (p1 as Number).toInt()
                primaryState.value = true
                secondaryState.value = sliderValue
            }

            3 -> {
                val flag = p1 as Boolean
                // True raises the primary flag and false raises the secondary one; neither flag is
                // reset here.
                if (flag) {
                    primaryState.value = true
                } else {
                    secondaryState.value = true
                }
            }

            // These kinds expect a TimeValue, and updateDuration narrows it further to TimeHms.
            4, 5, 6, 7 -> updateDuration(p1 as TimeValue)

            else -> updateWorkoutItem(p1 as WorkoutItem)
        }
    }

    /**
     * Block items fill the primary state and super-series items the secondary one; any other item
     * subtype changes nothing.
     */
    private fun updateWorkoutItem(item: WorkoutItem) {
        if (item is WorkoutBlockItem) {
            primaryState.value = LoadingState(
                item.order,
                item.name,
                true,
                true
            )
        } else if (item is WorkoutSuperSerieItem) {
            secondaryState.value = SelectionState(
                true,
                item.order,
                item.name,
                item.numberOfSeries,
                item.restTime
            )
        }
    }

    private fun updateDuration(value: TimeValue) {
        when (kind) {
            4 -> {
                val newTime = value as TimeHms
                // A copy is changed and stored, so the state sees a new value.
                val modifiedWorkoutItem = (primaryState.value as WorkoutItemUi).copy()
                // For example, 1 h 2 min 5 s gives 2*60 + 3600 + 5 = 3725 seconds.
                val totalSeconds = newTime.minutes * 60 + newTime.hours * 3600 + newTime.seconds
                modifiedWorkoutItem.durationSeconds = totalSeconds
                // Zero seconds store an empty text instead of a formatted zero duration.
                if (totalSeconds != 0) {
                    modifiedWorkoutItem.durationText = formatDuration(totalSeconds)
                } else {
                    modifiedWorkoutItem.durationText = ""
                }
                primaryState.value = modifiedWorkoutItem
                // Both duration branches set the secondary state to false after storing the time.
                secondaryState.value = false
            }

            else -> {
                val newTime = value as TimeHms
                // Kinds 5, 6 and 7 store only the raw seconds, not a WorkoutItemUi.
                primaryState.value = newTime.minutes * 60 + newTime.hours * 3600 + newTime.seconds
                secondaryState.value = false
            }
        }
    }
}
