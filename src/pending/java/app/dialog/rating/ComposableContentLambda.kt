/*
 * Composable invoker that renders DialogRatingBar when arity is 0 and DialogRatingActions for any
 * other arity, passing along its stored config, modifier and state.
 */
package app.dialog.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.DialogRatingBar
import app.dialog.rating.DialogRatingBarConfig
import app.widgets.DialogRatingActions

/**
 * Composable content lambda.
 */
class ComposableContentLambda(
    val changed: Int,
    val arity: Int,
    val modifier: Long,
    val state: Long,
    val config: Any,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // The incoming flags argument is not used. Both calls instead pass updateChangedFlags(changed
    // or 1), which sets the lowest bit of the stored value.
    val id: Int =
        (when (arity) {
            0 -> 0
            else -> 1
          })
    when (id) {
      // config must match the chosen branch, or the cast throws ClassCastException.
      0 -> DialogRatingBar(
          config as DialogRatingBarConfig,
          modifier,
          state,
          composer,
          updateChangedFlags(changed or 1),
        )
      else -> DialogRatingActions(
          config as Function1<*, *>,
          modifier,
          state,
          composer,
          updateChangedFlags(changed or 1),
        )
    }
  }
}
