/*
 * Acts as a one-argument function whose behaviour depends on arity. Arity 0 treats the input as a
 * touch event that toggles textState and passes maxLength to onValueChange. Any other arity treats
 * the input as text and accepts it only up to maxLength characters.
 */
package app.dialog.rating

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

class MaxLengthTextLambda(
  val maxLength: Int,
  val onValueChange: ((Any?) -> Any?)?,
  val textState: MutableState<Any?>,
  // Selects which of the merged handlers runs.
  val arity: Int
) : (Any?) -> Any? {

  constructor(
    maxLength: Int,
    textState: MutableState<Any?>,
    onValueChange: ((Any?) -> Any?)?
  ) : this(maxLength, onValueChange, textState, 0)

  override fun invoke(input: Any?): Any? {
    when (arity) {
      0 -> {
        val event = input as MotionEvent
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN) {
          if (action == MotionEvent.ACTION_UP) {
            textState.value = false
          }
        } else {
          textState.value = true
          onValueChange!!.invoke(maxLength)
        }
        // Returning true marks every event as consumed, including moves and cancels, which leave
        // textState unchanged.
        return true
      }
      else -> {
        invoke(input as String)
        return Unit
      }
    }
  }

  fun invoke(newValue: String) {
    when (arity) {
      // Text longer than maxLength is dropped without a call. With maxLength 5, "abcdef" leaves
      // both textState and the callback untouched.
      1 -> if (newValue.length <= maxLength) {
        textState.value = newValue
        onValueChange?.invoke(newValue)
      }
      else -> if (newValue.length <= maxLength) {
        textState.value = newValue
        onValueChange!!.invoke(newValue)
      }
    }
  }
}
