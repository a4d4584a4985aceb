/*
 * A composable content lambda that skips itself when Compose allows, and otherwise calls e_2.E
 * with a null first argument.
 */
@file:JvmName("ComposeContentLambda")

package signup

import androidx.compose.runtime.Composer
import com.bumptech.glide.e_2

@JvmField
val CONTENT_LAMBDA: Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        e_2.E(null, composer, 0, 1)
    }
}
