/*
 * Wraps one of two composable calls as a (Composer, Int) function: kind 0, from the dismiss
 * constructor, calls d_2.d with the dismiss callback, and kind 1, from the title constructor,
 * calls SectionTitle with the title.
 */
package app.ui4

import androidx.compose.runtime.Composer
import app.ui3.SectionTitle

class ComposableWrapper private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val flags: Int,
    private val index: Int,
    private val content: Any?,
) : (Composer, Int) -> Unit {

    constructor(flags: Int, index: Int, title: String, flag: Boolean) :
        this(1, flag, flags, index, title)

    constructor(flag: Boolean, onDismiss: () -> Unit, flags: Int, index: Int) :
        this(0, flag, flags, index, onDismiss)

    /**
     * Both branches pass flags with bit 0 forced on, and the title branch also runs that value
     * through V.t_2.o first.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = content as () -> Unit
                com.bumptech.glide.d_2.d(flag, onDismiss, composer, flags or 1, index)
            }
            else -> {
                val title = content as String
                SectionTitle(title, flag, composer, V.t_2.o(flags or 1), index)
            }
        }
    }
}
