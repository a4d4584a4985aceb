// Bridge: invented name for io.ktor.http.HeadersBuilder; appendAll(values, name) = appendAll(name, values).
package http

typealias HeadersBuilder = io.ktor.http.HeadersBuilder

@Suppress("UNCHECKED_CAST")
fun io.ktor.http.HeadersBuilder.appendAll(values: List<*>, name: String) = appendAll(name, values as List<String>)
