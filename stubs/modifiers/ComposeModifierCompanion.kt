// Bridge: invented name for androidx.compose.ui.Modifier's companion (the empty modifier).
package modifiers

import androidx.compose.ui.Modifier

object ComposeModifierCompanion {
    val instance: Modifier = Modifier
}
