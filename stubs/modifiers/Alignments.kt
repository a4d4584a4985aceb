// Bridge: invented name for androidx.compose.ui.Alignment's companion values the layouts use.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    val columnHorizontal: Alignment.Horizontal = Alignment.Start
    val rowVertical: Alignment.Vertical = Alignment.Top
    val boxDefault: Alignment = Alignment.TopStart
    val lockCorner: Alignment = Alignment.TopEnd
    val iconCorner: Alignment = Alignment.BottomStart
    val checkCorner: Alignment = Alignment.BottomEnd
}
