/*
 * Holds a logger named for Ktor's client content negotiation plugin and a fixed set of five body
 * types: byte arrays, strings, status codes, read channels and outgoing content.
 */
package kg

import io.ktor.utils.io.ByteReadChannel as r_2
import kotlin.reflect.KClass
import io.ktor.util.logging.Logger as b_2
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.http.HttpStatusCode as x_2
import io.ktor.http.content.OutgoingContent as g_2

abstract class h_2 {
    companion object {
        @JvmField
        val a: b_2 = KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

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
