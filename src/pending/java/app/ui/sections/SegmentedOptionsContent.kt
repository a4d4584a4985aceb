/*
 * Builds a two-option tab row for advice and comments, with both options flagged true. The
 * selection lives in the caller's selectedIndex state.
 */
package app.ui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class SegmentedOptionsContent(
    val color: Long,
    val selectedIndex: MutableState<Int>,
    val variant: Int
) {
    @Composable
    fun renderContent(scope: LazyItemScope) {
        // The labels are resolved from string resources on every recomposition. List order sets
        // the index: 0 for advice and 1 for comments.
        val tabsAdvice = listOf(
            Pair(stringResource(Res.string.perform_workout_title_advices), true),
            Pair(stringResource(Res.string.perform_workout_comments), true)
        )
        val selectedIndexValue = selectedIndex.value
        // Remembered without keys, so the same lambda survives recomposition. Tapping an option
        // writes its index into the state, which triggers a recomposition with the new selection.
        val onSelectCallback: (Int) -> Unit = remember { { index: Int -> selectedIndex.value = index } }
        when (variant) {
            0 -> com.bumptech.glide.d_2.K(
                options = tabsAdvice,
				selectedIndex = selectedIndexValue,
				color = color,
				onSelectCallback = onSelectCallback
            )
			else -> com.bumptech.glide.d_2.K(
                options = tabsAdvice,
				selectedIndex = selectedIndexValue,
				color = color,
				onSelectCallback = onSelectCallback
            )
        }
    }
}
