/*
 * Shows one of two fixed strings as a lazy-list item, choosing the string resource, text style and
 * modifier arguments by kind. The companion holds headerItem with kind 0 and descriptionItem with
 * kind 1. Both branches call M.v4_2.b with the same run of default arguments. They differ only in
 * string, style, modifier call and the first flag after the composer, which is 0 or 48.
 */
package app.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class VideoSectionItem(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    fun renderItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        val modifier = h0.p_2.b
        // Skips the item when the composer reports nothing changed.
        if ((flags and 0x51) == 16) {
            val impl = composer
            // 0x51 keeps bits 0, 4 and 6. Flags 16 or 18 mask to 16 and allow a skip, while 17
            // masks to 17 and always renders.
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Any kind other than 0, not just 1, takes the second branch.
        when (kind) {
            0 -> {
                val title: String = com.bumptech.glide.d_2.P0(2131953752, composer)
                val style = com.bumptech.glide.c_2.G(composer)
                val horizontal = 16f
                M.v4_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.u(modifier, horizontal, 24f, horizontal, 8f),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    0,
                    0,
                    65532,
                )
            }

            else -> {
                val title: String = com.bumptech.glide.d_2.P0(2131953193, composer)
                val style = com.bumptech.glide.c_2.q0(composer)
                val horizontal = 16f
                M.v4_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.v(modifier, horizontal, 0.0f, horizontal, 24f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    48,
                    0,
                    65532,
                )
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }

    companion object {
        @JvmField
        val headerItem = VideoSectionItem(0)
        @JvmField
        val descriptionItem = VideoSectionItem(1)
    }
}
