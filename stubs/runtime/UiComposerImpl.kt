// Bridge: invented name for androidx.compose.runtime.Composer (its implementation's members); the
// renamed ones hand on: isSkipping = skipping, startGroup / endGroup = a replaceable group (endGroup(true)
// ends a node), localValues = currentCompositionLocalMap.
package runtime

import androidx.compose.runtime.Composer

typealias UiComposerImpl = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.localValues() = currentCompositionLocalMap
