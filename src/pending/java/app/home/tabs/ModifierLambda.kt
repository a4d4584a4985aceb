/*
 * A no-argument composable callback that replays one of two calls with a stored modifier and
 * selection flag.
 */
package app.home.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.SelectionIndicator

// Recomposes one of two (modifier, selected) composables; "event" picks which.
internal class ModifierLambda(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val event: Int
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Code 0 calls SelectionIndicator; any other value takes the second call.
        when (event) {
            0 -> {
                // The stored modifier and flag are passed exactly as given to the constructor.
                SelectionIndicator(
                    modifier = modifier,
                    selected = selected
                )
            }

            else -> {
                com.bumptech.glide.d_2.m(
                    modifier,
                    selected
                )
            }
        }


    }
}
