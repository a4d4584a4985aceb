/*
 * Builds a result from three mutable states and passes it to onSubmit. The selector i chooses an
 * EditIntervalsResult when it is 0 and an ExerciseSelection for any other value.
 */
package app.common.util

import androidx.compose.runtime.MutableState
import app.workout.input.readInt
import com.bumptech.glide.e_2

class InputSubmitAction(
    private val onSubmit: (Any?) -> Unit,
    private val title: MutableState<Any?>,
    private val isSelected: MutableState<Any?>,
    private val boolTwo: MutableState<Any?>,
    private val i: Int
) : () -> Unit {
    override fun invoke() = when (i) {
        // The third state must hold a numeric String, or toInt throws NumberFormatException.
        0 -> onSubmit(EditIntervalsResult(e_2.t(title), e_2.s(isSelected), (boolTwo.value as String).toInt()))
        else -> {
            // A null title becomes an empty name. The amount state must still hold a numeric
            // String.
            val name = (title.value?: "") as String
            val amount = (isSelected.value as String).toInt()
            val option = boolTwo.readInt()
            onSubmit(ExerciseSelection().apply {
                this.title = name
                this.amount = amount
                this.option = option
            })
        }
    }
}
