/*
 * Supplies two fixed lazy-list item contents chosen by an integer code. Code 0 draws a centered
 * header string with 32dp padding, and any other code draws a 150dp blank spacer.
 */
package app.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class LazyItemLambda(
    private val event: Int
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    companion object {
        /**
         * Shared instances let callers reuse one object per kind instead of building a new one for
         * every item.
         */
        val HeaderItem = LazyItemLambda(0)
        val SpacerItem = LazyItemLambda(1)

    }

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // Only 0 gives the header; every other code, not just 1, gives the spacer.
        when (event) {
            0 -> Text(
                text = stringResource(id = 2131953476),
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 32.dp),
                textAlign = TextAlign.Center,
                style = com.bumptech.glide.c_2.n()
            )

            else -> Spacer(
                modifier = Modifier.height(150.dp)
            )
        }


    }
}
