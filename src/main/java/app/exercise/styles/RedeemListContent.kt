/*
 * Fills a lazy list for the redeem screen in a fixed order: a header row holding the back action,
 * then either one empty-state row or one product row per item, then a footer row.
 */
package app.exercise.styles

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

internal class RedeemListContent(
    private val showEmptyState: Boolean,
    private val items: List<RewardRedeemProduct>,
    private val onBackClick: () -> Unit,
    private val color: Long,
    private val onItemClick: Function2<RewardRedeemProduct, Int, Unit>,
    private val flags: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item {
            HeaderConfig(
                onClickBack = onBackClick,
            )
        }

        // When showEmptyState is true the items list is skipped even if it has entries, so only
        // the flag decides which branch shows.
        if (showEmptyState) {
            lazyListScope.item {
                RedeemEmptyContent(color = color)
            }
        } else {
            lazyListScope.items(items) { item ->
                RedeemProductItem(
                    item = item,
                    color = color,
                    onItemClick = onItemClick,
                    flags = flags,
                )
            }
        }

        lazyListScope.item {
            RedeemListFooter()
        }

    }

}
