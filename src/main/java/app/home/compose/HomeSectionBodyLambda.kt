/*
 * A composable wrapper that draws a set of home buttons by passing its stored list, colours and
 * callbacks unchanged to ShowHomeButtons. HomeThumbnailActionLambda creates one inside the content
 * it hands to onItemClick.
 */
package app.home.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeSectionBodyLambda(
    private val items: List<HomeSectionElements.HomeButton>,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val onItemClick: (content: (@Composable () -> Unit)?) -> Unit,
    private val onItemAction: (bundle: Bundle?) -> Unit,
    private val onRefresh: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ShowHomeButtons(
            items,
            backgroundColor,
            contentColor,
            onItemClick,
            onItemAction,
            onRefresh
        )
    }
}
