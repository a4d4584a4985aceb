/*
 * Resets or flips a Compose MutableState when called with no arguments. Kind picks the new value:
 * plain true or false, a fresh LoadingState(false), SelectionState() or EditSerieConfig(), or a
 * negated flag. Any kind outside 0 to 25 writes false.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.common.util.EditSerieConfig
import app.common.util.LoadingState
import app.common.util.SelectionState
import app.common.util.setStateFlag
import app.workout.components.isFlagSet
import app.workout.series.setSeriesFlag
import kotlin.jvm.internal.Lambda

class FlagToggleAction(
    val flagState: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val state = flagState
        when (kind) {
            0 -> state.value = false
            1 -> setStateFlag(state, false)
            2 -> state.value = LoadingState(false)
            3 -> state.value = SelectionState()
            4 -> state.value = LoadingState(false)
            5 -> state.value = SelectionState()
            6 -> state.value = false
            7 -> setSeriesFlag(state, false)
            8 -> state.value = EditSerieConfig()
            // Kinds 9 to 11 write the negation of what isFlagSet reports for the state.
            9 -> state.value = !isFlagSet(state)
            10 -> state.value = !isFlagSet(state)
            11 -> state.value = !isFlagSet(state)
            12 -> state.value = false
            13 -> state.value = true
            14 -> state.value = true
            15 -> state.value = false
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = LoadingState(false)
            19 -> state.value = SelectionState()
            20 -> state.value = true
            // Kinds 21 to 24 cast the current value directly, so they throw if it is null or not a
            // Boolean. Otherwise true becomes false and false becomes true.
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = !(state.value as Boolean)
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = true
            else -> state.value = false
        }
    }
}
