/*
 * Holds a mutable type set, starting with only InputStream, stored statically.
 */
package kg

import java.io.InputStream
import kotlin.reflect.KClass

abstract class i_2 {
    companion object {
        @JvmField
        val a: Set<KClass<*>> = mutableSetOf(
            InputStream::class
        )
    }
}
