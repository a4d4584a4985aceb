/*
 * Composable slot that renders DialogRatingBar for arity 0, DialogRatingActions for arity 1, or a
 * labelled text field wired to an ActionHandler for any other arity. It does none of these when
 * Compose can skip it. The three-argument constructor fixes arity at 2.
 */
package app.dialog.rating

import androidx.compose.runtime.Composer
import app.actions.HandlerClickLambda
import app.components.DialogRatingBar
import app.components.TextFieldWithLabel
import app.dialog.rating.DialogRatingBarConfig
import app.handlers.ActionHandler
import app.widgets.DialogRatingActions

/**
 * Composable slot lambda.
 */
class ComposableSlotLambda(
    val arity: Int,
    val modifier: Long,
    val state: Long,
    val config: Any,
) : Function2<Composer, Int, Unit> {

  constructor(modifier: Long, state: Long, handler: ActionHandler) : this(2, modifier, state, handler)

  override fun invoke(composer: Composer, changed: Int) {
    // Nothing to recompose: skip the group.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    when (arity) {
      0 -> DialogRatingBar(config as DialogRatingBarConfig, modifier, state, composer, 0)
      1 -> DialogRatingActions(config as Function1<*, *>, modifier, state, composer, 0)
      else -> {
        val label = com.bumptech.glide.d_2.P0(2131952581, composer)
        // The click lambda wraps the ActionHandler held in config, with selector 1.
        val onClick = HandlerClickLambda(config as ActionHandler, 1)
        TextFieldWithLabel(0, 13, modifier, state, composer, null, null, label, onClick, false)
      }
    }
  }
}
