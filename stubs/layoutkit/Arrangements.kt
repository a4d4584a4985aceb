// Bridge: invented name for androidx.compose.foundation.layout.Arrangement's defaults (Top for a column, Start for a row).
package layoutkit

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val columnDefault: Arrangement.Vertical = Arrangement.Top
    val rowDefault: Arrangement.Horizontal = Arrangement.Start
}
