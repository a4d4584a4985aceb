// Bridge: invented name for androidx.compose.ui.ComposedModifierKt; materialize = Composer.materialize.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
