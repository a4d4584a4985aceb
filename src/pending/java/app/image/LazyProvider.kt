/*
 * Returns a value chosen by index from holder.a: index 0 gives l3.b_2(holder.a).a(), and any other
 * index gives the value kept in r3.k_2.b, which is built from an image_cache directory only when
 * it is still null.
 */
package app.image

import okio.Path as A_2
import app.image.h_2
import kotlin.jvm.internal.Lambda

class LazyProvider(
    @JvmField val holder: h_2,
    @JvmField val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return l3.b_2(holder.a).a()
            }
            else -> {
                val lock = r3.k_2.a
                val context = holder.a
                // Holding r3.k_2.a across the null check and the store means callers that share
                // this lock build the value at most once.
                synchronized(lock = lock) {
                    var cache = r3.k_2.b
                    if (cache == null) {
                        val builder = g3.a_2()
                        val file = r3.e_2.c(context).resolve("image_cache")
                        val unused = A_2.Companion
                        builder.a = G6.e_2.o(file)
                        cache = builder.a()
                        r3.k_2.b = cache
                    }
                    return cache
                }
            }
        }
    }
}
