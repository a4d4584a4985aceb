// Bridge: invented name for the steps the Compose compiler inlines around a layout node: applyKeyHash is
// Updater.set's changed branch for the composite key hash (remember it, then apply it to the node),
// endNodes closes three open groups from the innermost out, each a node (true) or a replaceable group (false).
package helpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
    fun <T> applyKeyHash(remembered: Int, composer: Composer, value: Int, setter: (T, Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter)
    }

    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
