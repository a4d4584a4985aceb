/*
 * Builds a fixed animation.O from constant enter and exit specs; the t.s_2 argument is only cast.
 */
package animation

import androidx.compose.animation.a_2
import kotlin.jvm.internal.Lambda

object AnimationSpecFactory : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as t.s_2
        val enter = a_2.c(u.e_2.u(220, 90, null, 4), 0.0f, 2)
            .b(a_2.e(u.e_2.u(220, 90, null, 4)))
        val exit = a_2.d(u.e_2.u(90, 0, null, 6), 2)
        return animation.O(enter, exit)
    }
}
