/*
 * Stores a call's arguments and replays them when invoked with a composer, choosing the target by
 * variant.
 */
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.StarRating
import kotlin.jvm.functions.Function2

/**
 * Restart lambda shared by two composables taking (Modifier, Int, Long, callback) params;
 * [variant] selects which one is invoked again.
 */
class ComposeContentLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val resId: Int,
    private val seed: Long,
    private val content: Function1<Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // The lowest bit is set on the stored changed flags, and that result, not the incoming
        // changed value, is passed on.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // Only variant 0 reaches StarRating, and every other value takes the else branch.
            0 -> StarRating(modifier, resId, seed, content, composer, updatedChanged, defaultFlags)
            else -> com.bumptech.glide.e_2.J(modifier, resId, seed, content, composer, updatedChanged, defaultFlags)
        }
    }
}
