/*
 * A single shared function object that returns its argument unchanged.
 */
package animation

import kotlin.jvm.internal.Lambda

object IdentityFunction : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
