/*
 * Enum whose two constants each draw a fixed-height spacer inside a lazy list item, 16 or 32 dp
 * tall.
 */
package app.ui.adapter2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal enum class SpacerItemContent {
    SPACER16,
    SPACER32;

    @Composable
    fun LazyItemScope.drawSpacer() {
        // Branches on the enum constant, not on the LazyItemScope receiver.
        when (this@SpacerItemContent) {
            SPACER16 -> Spacer(Modifier.height(16.dp))
            SPACER32 -> Spacer(Modifier.height(32.dp))
        }
    }
}
