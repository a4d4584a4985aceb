/*
 * Supplies fixed pieces of lazy-list content, each chosen by a variant number. One instance draws
 * one item: a spacer of a set size, or a centred line of white text. invoke passes the scope,
 * composer and change flags on to the composable lambda in item, which draws through drawItem. The
 * companion holds one shared instance for each variant from 0 to 5, so callers reuse these instead
 * of building new ones.
 */
package app.screen2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalnerix.R

internal class LazyItemContent(
    private val variant: Int
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    /**
     * The cast lets a plain three-argument call run the composable lambda with the same scope,
     * composer and change flags.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) =
        (item as Function3<LazyItemScope, Composer?, Int, Unit>).invoke(scope, composer, changed)

    private val item: @Composable LazyItemScope.() -> Unit = {
        drawItem(this)
    }

    @Composable
    private fun drawItem(scope: LazyItemScope): Unit = when (variant) {
        0, 1 -> Spacer(modifier = Modifier.size(16.dp))
        2 -> Spacer(modifier = Modifier.height(16.dp))
        // Full width with 24dp above and below, so the text is centred across the whole row.
        3 -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp, top = 24.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.lesson_available_booked_modified_2_pre),
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(color = colorResource(id = R.color.color_text_white))
            )
        }

        4 -> Spacer(modifier = Modifier.height(52.dp))
        else -> Spacer(modifier = Modifier.height(24.dp))
    }

    companion object {
        @JvmField val SPACER_16A = LazyItemContent(0)
        @JvmField val SPACER_16B = LazyItemContent(1)
        @JvmField val SPACER_16_FILL = LazyItemContent(2)
        @JvmField val TEXT_ITEM = LazyItemContent(3)
        @JvmField val SPACER_52 = LazyItemContent(4)
        /**
         * Variant 5 has no branch of its own, so it draws the else case: a 24dp-high spacer.
         */
        @JvmField val SPACER_24 = LazyItemContent(5)
    }
}
