/*
 * Returns a one-element list holding only null on each call.
 */
package app.icebreaker

object EmptyListProvider : () -> Any? {
    override fun invoke(): Any? = listOf(null)
}
