/*
 * Wraps a MutableState and an optional callback as a no-argument function, so calling it reads or
 * changes the state and reports to the callback according to kind. Most kinds cast the state value
 * to one type and pass it on, while a few toggle or clear the state instead. A value of the wrong
 * type for the kind throws ClassCastException.
 */
package app.workout.actions

import androidx.compose.runtime.MutableState
import app.icebreaker.IcebreakerItem
import app.remote.api.ResultDialogFragment
import app.time.TimeHms
import app.time.TimeValue
import app.workout.item.WorkoutItemUi
import app.workout.ui4.ActionsInWorkout
import app.workout.ui4.SimpleAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import f0.v_2
import f0.y_2

class ActionLambda(val kind: Int, val state: MutableState<Any?>, val callback: ((Any?) -> Unit)?): () -> Unit {

    /**
     * Without an explicit kind, the object uses 13, which forwards a WorkoutExerciseItem only when
     * the state holds one.
     */
    constructor(state: MutableState<Any?>, callback: ((Any?) -> Unit)?) : this(13, state, callback)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when(kind) {
            0 -> {
                // Every branch that reaches callback!! throws when callback is null.
                callback!!.invoke(state.value as ResultDialogFragment)
            }
            1 -> {
                callback!!.invoke(state.value as IcebreakerItem)
            }
            2 -> {
                callback!!.invoke(state.value as String)
            }
            3 -> {
                callback!!.invoke(state.value as String)
            }
            4 -> {
                // The callback receives a fresh TimeHms built from hours, minutes and seconds, not
                // the object held in the state.
                val hms = ((state.value as TimeValue) as TimeHms).let { TimeHms(it.hours,it.minutes,it.seconds) }
                callback!!.invoke(hms)
            }
            5 -> {
                // The flip happens first, so the callback gets the new value: a false in state is
                // passed on as true.
                state.value = !(state.value as Boolean)
                callback?.invoke((state.value as Boolean))
            }
            6 -> {
                callback!!.invoke(state.value as String)
            }
            7 -> {
                callback!!.invoke(state.value as WorkoutItemUi)
            }
            8 -> {
                callback!!.invoke((state.value as y_2).C.toList())
            }
            9 -> {
                val input = state.value as v_2
                callback!!.invoke(input)
            }
            10 -> {
                callback!!.invoke(state.value as MyTrainingOrderBy)
            }
            11 -> {
                callback!!.invoke(state.value as MyTrainingType)
            }
            12 -> {
                // A non-null value is cleared without calling back, and only an empty state
                // reports false. Kind 14 repeats this exactly.
                if (state.value as ActionsInWorkout? != null) {
                    state.value = null
                } else {
                    callback!!.invoke(false)
                }
            }
            13 -> {
                val exercise = state.value as WorkoutExerciseItem?
                exercise?.let { callback!!.invoke(it) }
            }
            14 -> {
                if (state.value as ActionsInWorkout? != null) {
                    state.value = null
                } else {
                    callback!!.invoke(false)
                }
            }
            else -> {
                // The callback gets loadAction only when the value was true before the flip. So
                // true triggers the callback and then becomes false, while false just becomes
                // true.
                if (state.value as Boolean) {
                    callback!!.invoke(SimpleAction.loadAction)
                }
                state.value = !(state.value as Boolean)
            }
        }
    }
}
