/*
 * Re-enters the navigation filter content as a Composer callback, passing the owner, graph,
 * modifier and bit masks captured at construction. Every caseId, unknown ones included, makes the
 * same FilterContent call, so caseId does not change what runs here.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.FilterComposables
import app.navigation2.ComposeNavController
import navigation.NavigationGraph
import kotlin.jvm.functions.Function2

/**
 * Recomposition callback that calls the navigation host content again with the stored arguments.
 */
class ContentLambda(
    val owner: ComposeNavController,
    val content: NavigationGraph,
    val modifier: Modifier,
    val changedBits: Int,
    val defaultBits: Int,
    val caseId: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(value: Composer, changed: Int) {
        // Bit 0 of the stored changed mask is always set before the call, e.g. 6 becomes 7 and 7
        // stays 7; defaultBits go through unchanged.
        val changeBits = changedBits or 1
        when (caseId) {
            0 -> {
                val `$composer` = value
                // The Composer handed to this callback is the one passed on, so the content
                // composes into the caller's composition.
                FilterComposables.FilterContent(
                    owner,
                    content,
                    modifier,
                    `$composer`,
                    changeBits,
                    defaultBits,
                )
            }

            1 -> {
                val `$composer` = value
                FilterComposables.FilterContent(
                    owner,
                    content,
                    modifier,
                    `$composer`,
                    changeBits,
                    defaultBits,
                )
            }

            else -> {
                val `$composer` = value
                FilterComposables.FilterContent(
                    owner,
                    content,
                    modifier,
                    `$composer`,
                    changeBits,
                    defaultBits,
                )
            }
        }
    }
}
