/*
 * Item content blocks for a lazy Compose list, one per companion instance. Codes 0 and 2 draw a
 * text row from a string resource with a style read from the composer; codes 1 and 3 to 6 pass the
 * base modifier with a single size value to one layout call. Each call first checks the changed
 * flags and skips the whole group when the composer allows it.
 */
package app.exercise.styles

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemLambda(
    private val arity: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Base modifier shared by every branch.
        val modifier = h0.p_2.b
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // Example: changed = 16 or 18 reaches the skip check, while 17 or 80 sets a masked bit
            // and always runs the body.
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The arity code fixed at construction decides which block this instance draws.
        when (arity) {
            0 -> {
                val text = com.bumptech.glide.d_2.P0(2131953213, composer)
                val style = com.bumptech.glide.c_2.p(composer)
                M.v4_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        16f,
                        48f
                    ),
                    0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                    style,
                    composer, 48, 0, 65020
                )
            }
            // Codes 1 and 3 make the same 150f call, and codes 4 and 5 the same 12f call, so each
            // pair draws identical blocks.
            1 -> androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.d(modifier, 150f),
                composer
            )
            2 -> {
                val text = com.bumptech.glide.d_2.P0(2131953443, composer)
                val style = com.bumptech.glide.c_2.n(composer)
                M.v4_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.r(modifier, 32f),
                    0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                    style,
                    composer, 48, 0, 65020
                )
            }
            3 -> androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.d(modifier, 150f),
                composer
            )
            4 -> androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.p(modifier, 12f),
                composer
            )
            5 -> androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.p(modifier, 12f),
                composer
            )
            else -> androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.d(modifier, 54f),
                composer
            )
        }
    }

    /**
     * Each companion instance fixes one code, so callers reuse these rather than constructing new
     * lambdas.
     */
    companion object {
        val TITLE_TEXT = LazyItemLambda(0)
        val SPACER_LARGE = LazyItemLambda(1)
        val SUBTITLE_TEXT = LazyItemLambda(2)
        val SPACER_LARGE_SECOND = LazyItemLambda(3)
        val SPACER_SMALL = LazyItemLambda(4)
        val SPACER_SMALL_SECOND = LazyItemLambda(5)
        val SPACER_MEDIUM = LazyItemLambda(6)
    }
}
