/*
 * Implements composable content as a plain Function2 whose invoke forwards to renderContent. The
 * two shared instances choose between drawing nothing and drawing the rewards content through
 * FilterComposables.filter.
 */
package app.diary

import androidx.compose.runtime.Composer
import app.filter.FilterComposables

class DiaryContentLambda(val kind: Int) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing to draw; only skip the group when Compose allows it
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // changed and 0xb keeps bits 0, 1 and 3, and the group is skipped only when the
                // result is exactly 2 and the composer is skipping. For example, changed 2 or 6
                // skips, while 3 renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    FilterComposables.filter(
                        DiaryAction.rewardsContent,
                        composer,
                        6
                    )
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    companion object {
        val EMPTY_CONTENT = DiaryContentLambda(0)
        val ICON_CONTENT = DiaryContentLambda(1)
    }
}
