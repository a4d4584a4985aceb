/*
 * Draws one of three fixed placeholder rows inside a lazy list, picked by the kind given at
 * construction. renderItem is an extension on LazyItemScope, so it can only be called inside a
 * lazy list item block. The companion object keeps one shared instance for each kind.
 */
package app.workout.mytraining

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.FilterComposables

class PlaceholderItemLambda(private val kind: Int) {
    @Composable
    fun LazyItemScope.renderItem() {
        when (kind) {
            0 -> {
                // Kind 0: the empty-state image and title and subtitle texts for a search that
                // found no exercises, 48dp below the top of the item.
                FilterComposables.EmptyStateMessage(
                    modifier = Modifier.padding(top = 48.dp),
                    image = painterResource(R.drawable.img_menu_mytraining_empty_states),
                    messageTitle = stringResource(R.string.empty_state_no_search_exercise_title),
                    messageSubTitle = stringResource(R.string.empty_state_no_search_exercise)
                )
            }
            1 -> {
                // Kind 1: the empty state for having no training to start, with a title and image
                // but no subtitle text.
                FilterComposables.EmptyStateMessage(
                    modifier = Modifier.padding(top = 48.dp),
                    image = painterResource(R.drawable.img_empty_state_no_trainign_to_start),
                    messageTitle = stringResource(R.string.empty_state_no_training_to_start),
                    messageSubTitle = ""
                )
            }
            else -> {
                // Any other kind, including the 2 used by SPACER_ITEM, draws only 32dp of empty
                // vertical space.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }

    companion object {
        /**
         * Go by the branches, not the names: EXERCISE_ITEM shows the no-search-results message and
         * SECTION_ITEM shows the no-training-to-start message.
         */
        val EXERCISE_ITEM = PlaceholderItemLambda(0)
        val SECTION_ITEM = PlaceholderItemLambda(1)
        val SPACER_ITEM = PlaceholderItemLambda(2)
    }
}
