/*
 * Lazy-list item content that draws an 11 dp vertical spacer between rows. Both companion
 * instances draw the same height. The LazyItemScope argument is only passed through to renderItem.
 */
package app.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerItem private constructor(private val kind: Int) {

    @Composable
    private fun renderItem(item: LazyItemScope) {
        when (kind) {
            0 -> Spacer(modifier = Modifier.height(11.dp))
            else -> Spacer(modifier = Modifier.height(11.dp))
        }
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        renderItem(item)
    }

    companion object {
        /**
         * Each instance holds nothing but its kind, so one shared instance can serve as the
         * content of any number of lazy items.
         */
        @JvmField val SpacerItemInstance: SpacerItem = SpacerItem(0)
        @JvmField val SpacerItemAltInstance: SpacerItem = SpacerItem(1)
    }
}
