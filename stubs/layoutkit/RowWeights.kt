// Bridge: invented name for RowScope.weight (fill = true), called with the scope as an argument.
package layoutkit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object RowWeights {
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
