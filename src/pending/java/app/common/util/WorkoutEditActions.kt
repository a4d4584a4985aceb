/*
 * Acts as a one-argument callback in which the selector i picks how the incoming value updates the
 * shared state s. Most branches cast the argument and store it. Others mutate the held
 * ChangeEvent, rebuild ActionsInWorkout with an item toggled by order, build an EditSerieConfig,
 * or validate input for a distance type. An argument of the wrong type for i throws
 * ClassCastException.
 */
package app.common.util

import android.content.DialogInterface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import app.common.state.ChangeEvent
import training2.WorkoutCallback
import app.workout.distance.toDistanceValue
import app.workout.item.WorkoutItemUi
import app.workout.ui4.ActionsInWorkout
import app.workout.ui5.WorkoutScreenUtils
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutEditActions(private val s: MutableState<Any?>, private val i: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.i) {
            0 -> {
                val type = p1 as SportDistanceType
                // Validates the current WorkoutItemUi input against the type's distance value. The
                // WorkoutCallback holds the same state s and the code 6.
                WorkoutScreenUtils.validateNumericInput(type.toDistanceValue(), (s.value as WorkoutItemUi).inputValue, WorkoutCallback(type, 6, s))
            }
            1, 2 -> {
                // The dialog argument is only cast and never read. Both selectors store false.
                p1 as DialogInterface?
                when (this.i) {
                    1 -> s.value = false
                    2 -> s.value = false
                }
            }
            3, 5, 6, 7 -> s.value = (p1 as LayoutCoordinates).size.toSize()
            4, 8, 9, 10 -> s.value = p1 as String
            11, 12, 19, 20, 21 -> when (this.i) {
                // Selectors 11 and 12 change the held ChangeEvent in place instead of assigning a
                // new value to s.
                11 -> (s.value as ChangeEvent).add((p1 as Number).toInt())
                12 -> (s.value as ChangeEvent).remove((p1 as Number).toInt())
                19 -> s.value = (p1 as Number).toInt()
                20 -> s.value = (p1 as Number).toInt()
                21 -> s.value = (p1 as Number).toInt()
            }
            13, 14, 16 -> run {
                val p1 = p1 as WorkoutItem
                var items = ArrayList<WorkoutItem>()
                // Removes the entries sharing the item's order if there are any, otherwise appends the item
                if ((s.value!! as ActionsInWorkout).items.any { it.order == p1.order }) items = ArrayList((s.value!! as ActionsInWorkout).items.filter { it.order != p1.order })
                else items.apply { addAll((s.value!! as ActionsInWorkout).items); add(p1) }
                // For example, with items of order 1 and 2, an item of order 2 leaves only order
                // 1, while an item of order 3 gives orders 1, 2, 3. The old action is kept.
                s.value = ActionsInWorkout((s.value!! as ActionsInWorkout).action, items)
            }
            15 -> run {
                val p1 = p1!! as WorkoutSeries
                // The leading flag is always true here, and the remaining fields are copied from
                // the series.
                s.value = EditSerieConfig(true,idWorkoutExercise = p1.idWorkoutExercise,numSerie = p1.numberSerie,
                    volumen = p1.volumenValue, volumenType = p1.volumenType,intensity = p1.intensityValue,intensityType = p1.intensityType,
                    effort = p1.effortValue, effortType = p1.effortType)
            }
            17, 18 -> s.value = p1 as Boolean
            else -> s.value = true
        }
    }
}
