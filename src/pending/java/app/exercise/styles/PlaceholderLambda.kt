/*
 * Composable lambda that draws one placeholder; when the bits of changed masked by 0xb equal 2 and
 * the composer is skipping, it skips the group instead.
 */
package app.exercise.styles

import app.components.Placeholders
import androidx.compose.runtime.Composer

object PlaceholderLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            Placeholders.Placeholder(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
