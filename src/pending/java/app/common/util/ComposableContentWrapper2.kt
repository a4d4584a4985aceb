/*
 * Captures the arguments for e_2.r and replays that call on each invocation, reading the Composer
 * from the first parameter and ignoring the second.
 */
package app.common.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

class ComposableContentWrapper2(
    private val isSelected: Boolean,
    private val any: (() -> Unit)?,
    private val intOne: Int,
    private val intTwo: Int,
    private val intThree: Int,
    private val boolOne: Long,
    private val boolTwo: Long,
    private val onConfirmed: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    // Re-runs the composable with the captured arguments when its scope recomposes
    override fun invoke(p1: Any?, p2: Any?) {
        // Only changed gets the forcing lowest bit before updateChangedFlags, and defaults passes
        // through untouched. A p1 that is not a Composer throws on the cast.
        e_2.r(isSelected, any, intOne, intTwo, intThree, boolOne, boolTwo, onConfirmed,
            p1 as Composer, updateChangedFlags(changed or 1), defaults)
    }
}
