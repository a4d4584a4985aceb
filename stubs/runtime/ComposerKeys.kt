// Bridge: invented name for androidx.compose.runtime.Composer.Companion; empty = Composer.Empty.
package runtime

import androidx.compose.runtime.Composer

object ComposerKeys {
    val empty: Any = Composer.Empty
}
