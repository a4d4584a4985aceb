/*
 * Captures the arguments for one of two composable calls and replays them, chosen by kind, when
 * invoked with a Composer.
 */
package app.glide.content

import V.t_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import h0.s_2
import androidx.compose.runtime.Composer

class GlideImageLambda private constructor(
    private val kind: Int,
    private val first: Int,
    private val second: Int,
    private val source: Any,
    private val third: Int,
) : (Composer, Int) -> Unit {
    constructor(width: Int, height: Int, imageUrl: String, changed: Int) : this(0, width, height, imageUrl, changed)

    /**
     * In kind 1, first holds the width, second the changed flags, third the defaults, and source
     * the modifier.
     */
    constructor(modifier: s_2, width: Int, changed: Int, defaults: Int) : this(1, width, changed, modifier, defaults)

    // Restarts the composable with its captured arguments; the changed flags are forced to re-evaluate
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> c_2.B0(first, second, source as String, composer, t_2.o(third or 1))
            else -> d_2.s(first, t_2.o(second or 1), third, composer, source as s_2)
        }
    }

    /**
     * The incoming changed value is not used; render replays only the captured fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
