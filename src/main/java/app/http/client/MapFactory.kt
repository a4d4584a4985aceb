/*
 * Supplies a new, empty, insertion-ordered mutable map on each call, for any place that expects a
 * map factory function.
 */
package app.http.client

object MapFactory : () -> MutableMap<Any?, Any?> {

    override fun invoke(): MutableMap<Any?, Any?> =
            LinkedHashMap()
}
