/*
 * Holds two callbacks and composes them through one of two content functions picked by kind. Kind
 * 0 calls c_2.f, and every other kind calls DualActionContent.
 */
package app.profile.edit

import V.t_2
import androidx.compose.runtime.Composer
import content.DualActionContent

internal class ThemedContentWrapper(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    // recomposes the content with the caller's flags
    override fun invoke(comp: Composer, force: Int) {
        // The incoming force argument is unused. Instead, the stored flags go through t_2.o with
        // bit 0 set, so 4 becomes 5.
        when (kind) {
            0 -> com.bumptech.glide.c_2.f(
                first,
                second,
                comp,
                t_2.o(flags or 1),
            )
            else -> DualActionContent(
                first,
                second,
                comp,
                t_2.o(flags or 1),
            )
        }
    }
}
