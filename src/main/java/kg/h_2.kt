package kg

import io.ktor.utils.io.r_2
import kotlin.reflect.KClass
import oi.b_2
import oi.c_2
import qg.x_2
import rg.g_2

abstract class h_2 {
    companion object {
        @JvmField
        val a: b_2 = c_2.c("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

        @JvmField
        val b: Set<KClass<*>> = setOf(
            ByteArray::class,
            String::class,
            x_2::class,
            r_2::class,
            g_2::class,
        )
    }
}
